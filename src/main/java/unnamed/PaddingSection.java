package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both paddings go through v3a.i: 40f on the outer clickable box's modifier, 20f on the icon's
 * modifier.
 */
public final class PaddingSection {
    public static final float largePadding = 40f;
    public static final float smallPadding = 20f;

    public static final void SectionContent(int icon, Function0 onClick, Modifier modifier, Composer composer, final int changed) {
        Composer composerImpl = composer.startRestartGroup(295229704);
        Applier applier = composerImpl.getApplier();
        // Each parameter gets its own two-bit slot in dirty: icon 2 or 4, onClick 16 or 32,
        // modifier 128 or 256, chosen by the composer's result.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // Masking with 147 (1+2+16+128) gives 146 only when bit 0 is clear and every slot holds
        // its low value. Only that case makes the second argument false.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Outer clickable box
            Modifier buildSelectable = jy1.c(ComposeInterop.size(modifier, largePadding), false, null, null, onClick, 15);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, buildSelectable);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The throw runs only if cd.F returns normally. Without an applier, no box below is
            // emitted.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Outer box setup, in this order: measure policy, locals, key hash, attach, then
            // modifier. The inner box reuses these same setter objects.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, keyHash, setKeyHash);
            Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, composed, setModifier);
            // Inner bordered box holding the icon
            lc9 shape = VideoTileComposables.tileShape;
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = ComposeInterop.background(ClipKt.clip(companion, shape), VideoTileComposables.tileBackground, RectangleShapeKt.getRectangleShape());
            Modifier bordered = og0.a(background, 1.0f, VideoTileComposables.tileBorderColor, shape);
            Modifier padded = ComposeInterop.padding(bordered, 5f);
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composerImpl, padded);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Same sequence as the outer box. The key hash and attach step go through one helper
            // here.
            ComposeInterop.set(composerImpl, measurePolicy2, setMeasurePolicy);
            ComposeInterop.set(composerImpl, locals2, setLocals);
            ConverterHolder.updateCompositeKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeInterop.set(composerImpl, composed2, setModifier);
            // 14 (2+4+8) keeps only the icon's slot bits, which are passed along with the resource
            // id.
            int iconChanged = dirty & 14;
            vj7 painter = PainterResources_androidKt.painterResource(icon, composerImpl, iconChanged);
            r02.b.getClass();
            long tint = r02.d;
            bw4.b(painter, null, ComposeInterop.size(companion, smallPadding), tint, composerImpl, 3512, 0);
            // One close per box opened above, inner box first.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Body skipped, so nothing under either box is re-emitted on this pass.
            composerImpl.skipToGroupEnd();
        }
        // The restart reruns with the same arguments and flags changed | 1, so bit 0 is set in the
        // next dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer it = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    int flags = changed | 1;
                    Modifier modifier2 = modifier;
                    Function0 onClick2 = onClick;
                    PaddingSection.SectionContent(icon, onClick2, modifier2, it, flags);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
