package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;

public final class PlayPauseControl {
    /**
     * Draws a bordered, clickable rounded box holding a 28-unit circle with a play or pause icon.
     * Only isPlaying and the two callbacks change what is drawn.
     */
    public static final void PlayPauseButton(int changed, Function0 onClick, Function0 onDoubleTap, Modifier modifier, Composer composer, boolean isPlaying) {
        onClick.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-637844036);
        NodeApplier applier = composerStartRestartGroup.getApplier();
        // Each argument gets its own bit pair: 4 or 2 for isPlaying and 32 or 16 for onClick,
        // depending on whether the composer reports a change. The pair for modifier is always 384,
        // and 2048 or 1024 covers onDoubleTap.
        int dirty = changed | (composerStartRestartGroup.changed(isPlaying) ? 4 : 2) | (composerStartRestartGroup.changedInstance(onClick) ? 32 : 16) | 384
                | (composerStartRestartGroup.changedInstance(onDoubleTap) ? 2048 : 1024);
        Modifier resultModifier;
        // The body runs unless the composer can skip it because no input changed.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Dimension.Companion dimensionCompanion = Dimension.companion;
            RoundedShape roundedShape = RoundedShapes.of(4.0F);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Clip comes before border so the 1-unit border follows the 4-unit rounded corners.
            // Padding comes last, so it lies inside the clickable area.
            androidx.compose.ui.Modifier outerModifier = ComposeInterop.padding(Clickables.clickable(ComposeInterop.border(ClipKt.clip(companion, roundedShape), 1.0F, AppTheme.INSTANCE.getColors(composerStartRestartGroup, 0).main, roundedShape), onDoubleTap, onClick), 4.0F);
            Alignment.companion.getClass();
            AlignmentValue center = Alignment.Companion.center;
            MeasurePolicy compositeMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            LocalValues localValues = composerStartRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier compositeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, outerModifier);
            ComposeNode.companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through an applier. Without one this fails before any node
            // is started.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Both boxes set their node properties in the same order: measure policy, locals, key
            // hash, then the modifier after the apply step.
            kotlin.jvm.functions.Function2 compositionFactoryMarker = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerStartRestartGroup, compositeMeasurePolicy, compositionFactoryMarker);
            kotlin.jvm.functions.Function2 composeSemanticsMarker = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerStartRestartGroup, localValues, composeSemanticsMarker);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 composeSystemMarker = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerStartRestartGroup, keyHashValue, composeSystemMarker);
            CompositionInfo composeMarker = ComposeNode.Companion.applyNode;
            ComposeInterop.reconcile(composerStartRestartGroup, composeMarker);
            kotlin.jvm.functions.Function2 compositionModifierMarker = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerStartRestartGroup, compositeModifier, compositionModifierMarker);
            // The icon box is 28 units and the icon is 24, which leaves (28 - 24) / 2 = 2 units of
            // circle around the icon on each side.
            androidx.compose.ui.Modifier iconBoxSize = ComposeInterop.size(companion, 28.0F);
            androidx.compose.foundation.shape.RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.Modifier iconBoxBackground = ComposeInterop.background(ClipKt.clip(iconBoxSize, circle), AppTheme.INSTANCE.getColors(composerStartRestartGroup, 0).main, RectangleShapeKt.getRectangleShape());
            ColorValue.companion.getClass();
            long white = ColorValue.white;
            // The circle gets a 1-unit white border at 20% alpha over the primary fill.
            androidx.compose.ui.Modifier normalModifier = ComposeInterop.border(iconBoxBackground, 1.0F, ColorValue.withAlpha(white, 0.2F), circle);
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            LocalValues innerLocalValues = composerStartRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier originalModifier5 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, normalModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeInterop.set(composerStartRestartGroup, innerMeasurePolicy, compositionFactoryMarker);
            ComposeInterop.set(composerStartRestartGroup, innerLocalValues, composeSemanticsMarker);
            ConverterHolder.applyCompositionState(innerKeyHash, composerStartRestartGroup, composeSystemMarker, composerStartRestartGroup, composeMarker);
            ComposeInterop.set(composerStartRestartGroup, originalModifier5, compositionModifierMarker);
            // The pause icon is shown while playing and the play icon otherwise. The icon has no
            // content description.
            ComposeInterop.Icon(PainterResources_androidKt.painterResource(isPlaying ? DrawableResourceIds._ic_pause_24 : DrawableResourceIds._ic_play_24, composerStartRestartGroup, 0), null, ComposeInterop.size(companion, 24.0F), white, composerStartRestartGroup, 3512, 0);
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            // The body never uses the modifier argument and builds on the empty Modifier. The
            // restart lambda is given that same empty modifier.
            resultModifier = companion;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is passed through to the restart
            // unchanged.
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // Lets the runtime recompose this button with the same arguments.
            scope.updateScope(new RestartLambda(isPlaying, onClick, resultModifier, onDoubleTap, changed, 0));
        }
    }
}
