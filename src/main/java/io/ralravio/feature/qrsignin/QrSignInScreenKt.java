/*
 * Builds the QR sign-in screen with Jetpack Compose by calling the Composer API directly.
 * QrSignInContent lays out a full-size column that holds a top bar and a weighted, centered area;
 * that area contains a 200 dp framed box, a spacer and a description text. What appears inside the
 * frame depends on viewState.qrCodeState: Loading shows LoadingIndicator, Error shows CloseButton
 * wired to the retry callback, and Success loads the state's url as an SVG image whose load
 * failure falls back to that same button. Each composable opens a restart group and skips its body
 * when its changed flags report unchanged inputs. It then registers a lambda that calls it again
 * on recomposition. Layout nodes are created while the composer is inserting and reused otherwise,
 * and every startReusableNode is matched by an endNode in reverse order of opening.
 */
package io.ralravio.feature.qrsignin;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.ColorFilter;
import coil3.svg.SvgDecoder;
import unnamed.StringResources5;
import unnamed.TopBarKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;
import unnamed.ComposeInterop;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;
import coil3.request.CachePolicy;

public final class QrSignInScreenKt {
    /**
     * Draws a 56 dp circle in the theme's main color holding an IconButton that runs onClick and
     * shows the shared buttonIcon content.
     */
    public static final void CloseButton(final Function0<Unit> onClick, Composer composer, final int i) {
        final int i2;
        Composer composerImpl = composer.startRestartGroup(152751110);
        // Bits 1 to 3 of i form onClick's slot; when the caller leaves them at 0, the lambda is
        // compared with the remembered one and 4 (changed) or 2 (same) is stored in i2.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(onClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body runs unless i2's low two bits are exactly 2, meaning onClick is the same and no
        // forced recomposition bit is set; for example i = 0 with an unchanged lambda gives i2 =
        // 2, so the composer may skip.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // A Box policy with centered content that does not pass minimum constraints on to its
            // child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The composite key hash identifies this node's position in the composition and is
            // written onto the node below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion element = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, element);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier means this is not running in a UI composition; invalidApplier
            // throws in that case, so the throw after it is not reached.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A fresh node is created only while the composer is inserting new content; on
            // recomposition the node already at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each set pairs a value with the ComposeUiNode setter that writes it to the current
            // node: measure policy, composition locals and key hash, then the deactivated-node
            // assertion, then the modifier.
            ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composerImpl, (Integer) hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier buttonModifier = ComposeInterop.background(ComposeInterop.size(element, 56.0f), unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).main, RoundedCornerShapeKt.getCircleShape());
            QrSignInRequests.INSTANCE.getClass();
            // i2 & 14 forwards onClick's slot unchanged because it is also IconButton's first
            // parameter; 1572864 is 3 shifted left by 19, marking the seventh argument, the icon
            // content, as static, and defaults mask 60 sets bits 2 to 5 so the false and three
            // null arguments take their defaults.
            IconButtonKt.IconButton(onClick, buttonModifier, false, null, null, null, (Function2) QrSignInRequests.buttonIcon, composerImpl, (i2 & 14) | 1572864, 60);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the lambda
        // re-enters CloseButton with the same onClick and bit 0 set, which forces the body to run.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, changed) -> { CloseButton(onClick, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows a 48 dp circular progress indicator with a 4 dp stroke in the theme's main color,
     * centered in a Box; having no parameters, it may skip only when i is 0, as at its call below.
     */
    public static final void LoadingIndicator(Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(742344850);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion element = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, element);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composerImpl, (Integer) hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Changed flags 390 mark the first and third arguments, the size modifier and the
            // stroke width, as static; defaults mask 56 lets the fourth to sixth arguments take
            // their defaults.
            ComposeInterop.CircularProgressIndicator(ComposeInterop.size(element, 48.0f), unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).main, 4.0f, 0L, 0, 0.0f, composerImpl, 390, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, changed) -> { LoadingIndicator(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void QrSignInContent(QrSignInViewState viewState, Function0 onNavigationClick, Function0 onRetryClick, Modifier modifier, Composer composer, final int i) {
        Modifier restartModifier;
        // Each getClass call throws NullPointerException for a null argument before any
        // composition work starts.
        viewState.getClass();
        onNavigationClick.getClass();
        onRetryClick.getClass();
        Composer composerImpl = composer.startRestartGroup(-920011037);
        Applier applier = composerImpl.getApplier();
        // Parameters take three-bit slots in i2: viewState at bits 1 to 3, onNavigationClick at 4
        // to 6, onRetryClick at 7 to 9 and modifier at 10 to 12; viewState is always compared, the
        // next two only when the caller's bits for them are 0.
        int i2 = (composerImpl.changedInstance(viewState) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(onNavigationClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onRetryClick) ? 256 : 128;
        }
        // 3072 stores the static value 3 in the modifier slot, so modifier never counts as
        // changed.
        i2 |= 3072;
        // Mask 1171 picks bit 0 and the low bit of each slot, and 1170 means every parameter is
        // the same with nothing forcing a rerun; all unchanged gives i2 = 3218 and 3218 & 1171 =
        // 1170, so the body may skip, while a changed viewState puts 4 in place of 2, giving 1168,
        // and the body runs.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The outer column fills the screen; the same fillMaxSize modifier is later combined
            // with the weight and also passed to the image.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // applier is read once at the start and checked before each of the four nodes opened
            // here.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The four ComposeUiNode setters are looked up once and reused for every nested node
            // below.
            Function2 measurePolicyUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, columnPolicy, measurePolicyUpdater);
            Function2 localMapUpdater = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, localMap, localMapUpdater);
            Function2 keyHashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, (Integer) hashCode, keyHashUpdater);
            Function1 deactivatedCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, deactivatedCheck);
            Function2 modifierUpdater = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, modifierUpdater);
            // i2 & 112 passes onNavigationClick's slot through as TopBar's second parameter, and
            // defaults mask 28 leaves the third to fifth arguments at their defaults.
            TopBarKt.TopBar(StringResources_androidKt.stringResource(StringResources5.qr_signin_title, composerImpl, 0), onNavigationClick, null, 0, null, composerImpl, i2 & 112, 28);
            // A weight of 1 with fill true gives this Box all the height left below the top bar,
            // and its centered policy places the content column in the middle.
            Modifier weighted = fillMaxSize.then(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // The same node factory serves every layout node here, since each is a
                // ComposeUiNode.
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, measurePolicyUpdater);
            ComposeInterop.set(composerImpl, localMap2, localMapUpdater);
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode2), keyHashUpdater);
            ComposeInterop.reconcile(composerImpl, deactivatedCheck);
            ComposeInterop.set(composerImpl, materialized2, modifierUpdater);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion element = Modifier.Companion;
            Modifier paddedModifier = ComposeInterop.padding(element, 32.0f, 0.0f, 2);
            // The inner column stacks the frame, the spacer and the description from the top, each
            // centered horizontally.
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, innerColumnPolicy, measurePolicyUpdater);
            ComposeInterop.set(composerImpl, localMap3, localMapUpdater);
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode3), keyHashUpdater);
            ComposeInterop.reconcile(composerImpl, deactivatedCheck);
            ComposeInterop.set(composerImpl, materialized3, modifierUpdater);
            long borderColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).main;
            long tintColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).qrCode;
            // A 200 dp square with a 1 dp border in the main color, clipped to the same 8 dp
            // rounded shape, so whatever is drawn inside is cut at the corners.
            Modifier frameModifier = ClipKt.clip(ComposeInterop.border(ComposeInterop.size(element, 200.0f), 1.0f, borderColor, ComposeInterop.roundedCornerShape(8.0f)), ComposeInterop.roundedCornerShape(8.0f));
            MeasurePolicy frameMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl, frameModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, frameMeasurePolicy, measurePolicyUpdater);
            ComposeInterop.set(composerImpl, localMap4, localMapUpdater);
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode4), keyHashUpdater);
            ComposeInterop.reconcile(composerImpl, deactivatedCheck);
            ComposeInterop.set(composerImpl, materialized4, modifierUpdater);
            // Each state gets its own replace group key, so switching between Loading, Error and
            // Success discards the old branch's slots instead of reusing them.
            QrSignInState qrCodeState = viewState.qrCodeState;
            if (qrCodeState instanceof QrSignInState.Loading) {
                composerImpl.startReplaceGroup(664554013);
                LoadingIndicator(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (qrCodeState instanceof QrSignInState.Error) {
                composerImpl.startReplaceGroup(664677610);
                // (i2 >> 6) & 14 moves onRetryClick's slot from bits 7 to 9 down to CloseButton's
                // first slot; a changed 256 becomes 4 and an unchanged 128 becomes 2.
                CloseButton(onRetryClick, composerImpl, (i2 >> 6) & 14);
                composerImpl.endReplaceGroup();
            } else {
                // Any other subtype closes its empty group first, keeping group nesting balanced,
                // and then throws NoWhenBranchMatchedException.
                if (!(qrCodeState instanceof QrSignInState.Success)) {
                    composerImpl.startReplaceGroup(-1225490407);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(664876351);
                // The request needs an Android Context, read from LocalContext at this position in
                // the composition.
                ImageRequest.Builder builder = new ImageRequest.Builder(composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                builder.data(((QrSignInState.Success) qrCodeState).url);
                // The url is decoded as SVG, and both memory and disk caching are turned off so
                // the image is neither read from nor stored in a cache.
                builder.decoderFactory(new SvgDecoder.Factory());
                CachePolicy disabled = CachePolicy.DISABLED;
                builder.memoryCachePolicy(disabled);
                builder.diskCachePolicy(disabled);
                // With crossfade off, the loaded image appears at once.
                ImageRequestsKt.crossfade(builder, false);
                ImageRequest request = builder.build();
                // Fit keeps the image's aspect ratio inside the 200 dp frame, and the tint filter
                // recolors the drawn image with the theme's qrCode color.
                ContentScale contentScale = ContentScale.Companion.getFit();
                ColorFilter colorFilter = ComposeInterop.tint(tintColor);
                QrSignInRequests.INSTANCE.getClass();
                // rememberComposableLambda keeps one lambda instance across recompositions under
                // key 433684696 while updating the captured onRetryClick; the lambda receives the
                // painter's Error state.
                ComposeInterop.SubcomposeAsyncImage(request, null, fillMaxSize, (Function4) QrSignInRequests.imagePlaceholder, (Function4) ComposableLambdaKt.rememberComposableLambda(433684696, true, (Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Integer, Unit>) (imageScope, error, c, changed) -> {
                    // A failed load shows the same retry button as the Error state.
                    CloseButton(onRetryClick, c, 0);
                    return Unit.INSTANCE;
                }, composerImpl, 0), contentScale, colorFilter, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the framed box; the spacer and description that follow are siblings of the
            // frame in the inner column.
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeInterop.height(element, 20.0f), composerImpl, 0);
            Modifier descriptionModifier = ComposeInterop.padding(element, 32.0f, 0.0f, 2);
            String description = StringResources_androidKt.stringResource(StringResources5.qr_signin_description, composerImpl, 0);
            TextStyle style = unnamed.AppTypography.body;
            long textColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).secondText;
            // The description is centered, in the body style and secondText color; 48 marks its
            // modifier as static and 65016 leaves the unset arguments at their defaults.
            ComposeInterop.Text(description, descriptionModifier, textColor, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(ComposeInterop.textAlignCenter), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65016);
            // These three endNode calls close, in order, the inner column, the weighted Box and
            // the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            restartModifier = element;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = restartModifier;
            // The restart lambda calls QrSignInContent again with the captured arguments and bit 0
            // set, so the body runs rather than skips.
            scope.updateScope((c, changed) -> { QrSignInContent(viewState, onNavigationClick, onRetryClick, finalModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
