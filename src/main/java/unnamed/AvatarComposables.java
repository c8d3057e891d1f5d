/*
 * Draws two circular Compose avatars by calling the Compose runtime directly. ProfileIcon fills a
 * fixed 36-dp circle with the theme's separator colour. Avatar builds three things: an outer box
 * sized to size; an inner circle, clipped and filled with the separator colour, that shows a Coil
 * image loaded from url; and, when presence is given, a badge at the bottom end coloured by the
 * presence status. Both functions open a restart group and use the changed bits to decide whether
 * to run or skip. They then close the group and register a lambda that calls the same function
 * again with bit 0 set.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

public final class AvatarComposables {
    public static final void ProfileIcon(Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1485756364);
        // ORing in 6 fills the only parameter slot as settled. The test below is then true only
        // when bit 0 of changed is set: changed 1 gives 7, and 7 & 3 = 3, which is not 2. With
        // changed 0 it gives 6 & 3 = 2, and shouldExecute decides.
        int dirty = changed | 6;
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd() skips it
        // and the previous output stands.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            modifier = ComposeInterop.size(Modifier.Companion, 36.0F);
            BoxKt.Box(ComposeInterop.background(modifier, AppTheme.INSTANCE.getColors(restartComposer, 0).separator, RoundedCornerShapeKt.getCircleShape()), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope comes back only when the runtime may need to re-run this group; on null nothing
        // is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier lastModifier = modifier;
            scope.updateScope((restart, ignored) -> {
                // The runtime calls this with a fresh Composer. Here changed | 1 makes the test
                // above true, so the body runs again.
                ProfileIcon(lastModifier, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * changed holds a slot per parameter, starting at bit 1: url in bits 1-2, presence 4-5,
     * modifier 7-8, size 10-11. In each slot the lower bit means unchanged and the higher bit
     * means changed. defaults marks defaulted parameters: bit 2 (4) for modifier and bit 3 (8) for
     * size.
     */
    public static final void Avatar(String url, UserPresence presence, Modifier modifier, float size, float borderSize, float glowSize, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1776899644);
        // The applier is read once and checked again before each of the up to three nodes is
        // opened.
        Applier applier = restartComposer.getApplier();
        int dirty;
        // When the caller left the url slot empty, the composer compares url with its last value:
        // 4 if it differs, 2 if not. The same pattern gives 32/16 for presence, 256/128 for
        // modifier and 2048/1024 for size.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(presence) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        // A defaulted parameter gets both slot bits (0x180 for modifier, 0xc00 for size), so it
        // never counts as changed. The real default is substituted inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(size) ? 2048 : 1024;
        }
        // 0x36000 fills the slots of borderSize (0x6000) and glowSize (0x30000) without any
        // comparison, so these two never count as changed.
        int dirtyAll = dirty | 0x36000;
        // 0x12493 keeps bit 0 and the lower bit of all six slots. 74898 is 0x12492, the value when
        // every slot reads unchanged and bit 0 is clear. A new url puts 4 instead of 2 in its
        // slot, so the masked value lacks 0x2 and the body runs.
        if (restartComposer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            // Defaults are applied only on this executing branch: a defaulted modifier becomes
            // Modifier.Companion and a defaulted size becomes 36.
            if (modifierDefault != 0) {
                resolvedModifier = empty;
            }
            if (sizeDefault != 0) {
                size = 36.0F;
            }
            Modifier outerModifier = ComposeInterop.size(resolvedModifier, size);
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // Each node gets the current composite key hash folded to an int, the current
            // composition locals, and its modifier after materializeModifier has resolved it with
            // this composer.
            int outerHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, outerModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier must exist. Otherwise invalidApplier() is called and "throw null" raises
            // NullPointerException.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The outer box opens here and stays open until the last endNode, so the inner circle
            // and the badge become its children.
            restartComposer.startReusableNode();
            // While getInserting() is true a new node is built from constructor; otherwise the
            // existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // These setters are fetched once and reused for the inner and badge nodes. Every node
            // applies them in the same order: measure policy, locals, key hash, the
            // deactivated-node check, then the modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(restartComposer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(restartComposer, outerLocals, setLocals);
            Integer outerHashKey = outerHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(restartComposer, outerHashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(restartComposer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(restartComposer, outerMaterialized, setModifier);
            // The inner circle is sized from size alone, without the caller's modifier. The clip
            // comes before the background, so whatever is drawn inside is cut to the circle.
            Modifier circleSized = ComposeInterop.size(empty, size);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier innerModifier = ComposeInterop.background(ClipKt.clip(circleSized, shape), AppTheme.INSTANCE.getColors(restartComposer, 0).separator, shape);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int innerHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, innerModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, innerPolicy, setMeasurePolicy);
            ComposeInterop.set(restartComposer, innerLocals, setLocals);
            ComposeInterop.set(restartComposer, Integer.valueOf(innerHash), setHash);
            ComposeInterop.reconcile(restartComposer, applyHash);
            ComposeInterop.set(restartComposer, innerMaterialized, setModifier);
            // The request builder takes the Android context read from LocalContext, loads url and
            // turns on crossfade.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data(url);
            ImageRequestsKt.crossfade(requestBuilder, true);
            ImageRequest request = requestBuilder.build();
            // The image asks for 60 dp, is clipped to the same circle shape and is filled with
            // Crop scaling.
            Modifier imageModifier = ClipKt.clip(ComposeInterop.size(empty, 60.0F), shape);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // While loading and on a failure, the circle's own colour shows.
            Function4 emptySlot = ComposableLambdaKt.rememberComposableLambda(-1776899645, true, (Function4) (imageScope, imageState, c, slotChanged) -> Unit.INSTANCE, restartComposer, 54);
            ComposeInterop.SubcomposeAsyncImage(request, "Avatar", imageModifier, emptySlot, emptySlot, contentScale, null, restartComposer, 0);
            // Closing the inner circle here makes the badge a sibling of the circle inside the
            // outer box, where align places it at the bottom end.
            restartComposer.endNode();
            // The absent and present badge use different replace-group keys. When presence
            // switches between null and non-null, the runtime replaces the group rather than
            // matching the old contents.
            if (presence == null) {
                restartComposer.startReplaceGroup(2115235802);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(2115235803);
                // The status colour is read from presence on every run of the body and converted
                // by ColorKt.Color.
                long statusColor = ColorKt.Color(presence.getStatus().getColor());
                // The 12-dp badge is filled with blockCell and centres an 8-dp status dot, which
                // leaves a ring of (12 - 8) / 2 = 2 dp on each side.
                Modifier badgeSized = ComposeInterop.size(empty, 12.0F);
                Alignment badgeAlignment = Alignment.Companion.getBottomEnd();
                Modifier badgeModifier = ComposeInterop.background(BoxScopeInstance.INSTANCE.align(badgeSized, badgeAlignment), AppTheme.INSTANCE.getColors(restartComposer, 0).blockCell, shape);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int badgeHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(restartComposer, badgeModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                ComposeInterop.set(restartComposer, badgePolicy, setMeasurePolicy);
                ComposeInterop.set(restartComposer, badgeLocals, setLocals);
                ComposeInterop.set(restartComposer, Integer.valueOf(badgeHash), setHash);
                ComposeInterop.reconcile(restartComposer, applyHash);
                ComposeInterop.set(restartComposer, badgeMaterialized, setModifier);
                BoxKt.Box(ComposeInterop.background(ComposeInterop.size(empty, 8.0F), statusColor, shape), restartComposer, 0);
                restartComposer.endNode();
                Unit done = Unit.INSTANCE;
                restartComposer.endReplaceGroup();
            }
            // Closes the outer box opened at the start of the body.
            restartComposer.endNode();
            // The body does not read borderSize or glowSize; these assignments set the values the
            // restart lambda passes on.
            borderSize = 8.0F;
            glowSize = 12.0F;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // These captures hold the values after defaulting, so a defaulted modifier and size
            // are already Modifier.Companion and 36. defaults is passed on unchanged, so the next
            // run resolves them the same way.
            Modifier lastModifier = resolvedModifier;
            float lastSize = size;
            float lastBorderSize = borderSize;
            float lastGlowSize = glowSize;
            scope.updateScope((restart, ignored) -> {
                Avatar(url, presence, lastModifier, lastSize, lastBorderSize, lastGlowSize, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
