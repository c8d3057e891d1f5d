/*
 * Draws a play/pause button in Compose. An outer box has a rounded clip of 4, a 1-wide border in
 * the theme's main colour, click and double-tap handlers and padding 4. It holds a 28-size circle
 * filled with the main colour and ringed by a faint white border, and inside that a 24-size white
 * icon that shows pause while isPlaying and play otherwise. Each box is emitted as a layout node
 * with a centred box measure policy, the current locals, a key hash and its materialized modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlayPauseControl {
    public static final void PlayPauseButton(int changed, Function0 onClick, Function0 onDoubleTap, Modifier modifier, androidx.compose.runtime.a composer, boolean isPlaying) {
        onClick.getClass();
        androidx.compose.runtime.c composerStartRestartGroup = composer.h(-637844036);
        NodeApplier applier = composerStartRestartGroup.a_4;
        // Each argument adds a flag pair: isPlaying gives 4 or 2, onClick gives 32 or 16, and
        // onDoubleTap gives 2048 or 1024, taking the higher value when its check returns true. 384
        // is always added for the third slot.
        int dirty = changed | (composerStartRestartGroup.a(isPlaying) ? 4 : 2) | (composerStartRestartGroup.v(onClick) ? 32 : 16) | 384
                | (composerStartRestartGroup.v(onDoubleTap) ? 2048 : 1024);
        Modifier resultModifier;
        // The body runs unless the composer can skip it because no input changed.
        if (composerStartRestartGroup.p(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposerMarker emptyMarker = androidx.compose.runtime.b.a_4;
            Dimension.Companion dimensionCompanion = Dimension.companion;
            RoundedShape roundedShape = RoundedShapes.of(4.0F);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The clip comes before the border so the outline follows the rounded shape; padding 4
            // is applied last, inside the clickable area.
            Modifier outerModifier = ComposeUtils.padding(Clickables.clickable(Borders.border(DrawModifiers.clip(companion, roundedShape), 1.0F,
                    AppTheme.INSTANCE.getColors(composerStartRestartGroup, 0).main, roundedShape), onDoubleTap, onClick), 4.0F);
            Alignment.companion.getClass();
            AlignmentValue center = Alignment.Companion.center;
            LayoutPolicy compositeMeasurePolicy = BoxLayout.measurePolicy(center, false);
            int keyHash = Long.hashCode(composerStartRestartGroup.T);
            LocalValues localValues = composerStartRestartGroup.S();
            Modifier compositeModifier = ComposedModifier.materialize(outerModifier, composerStartRestartGroup);
            ComposeNode.companion.getClass();
            NodeFactory nodeFactory = ComposeNode.Companion.constructor;
            // The node is emitted only with an applier present; otherwise invalidApplier is
            // called, and should it return, throw null raises a NullPointerException.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.z();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.w(nodeFactory);
            } else {
                composerStartRestartGroup.o();
            }
            CompositionHolder compositionFactoryMarker = ComposeNode.Companion.setMeasurePolicy;
            CompositionUtil.set(compositionFactoryMarker, composerStartRestartGroup, compositeMeasurePolicy);
            CompositionHolder composeSemanticsMarker = ComposeNode.Companion.setLocals;
            CompositionUtil.set(composeSemanticsMarker, composerStartRestartGroup, localValues);
            Integer keyHashValue = keyHash;
            CompositionHolder composeSystemMarker = ComposeNode.Companion.setKeyHash;
            CompositionUtil.set(composeSystemMarker, composerStartRestartGroup, keyHashValue);
            CompositionInfo composeMarker = ComposeNode.Companion.applyNode;
            CompositionUtil.apply(composeMarker, composerStartRestartGroup);
            CompositionHolder compositionModifierMarker = ComposeNode.Companion.setModifier;
            CompositionUtil.set(compositionModifierMarker, composerStartRestartGroup, compositeModifier);
            // The inner circle is 28 across and clipped to a circle before its background so the
            // fill is round, then given a 1-wide white border at 20% alpha.
            Modifier iconBoxSize = Sizes.size(companion, 28.0F);
            RoundedShape circle = RoundedShapes.circle;
            Modifier iconBoxBackground = DrawModifiers.background(DrawModifiers.clip(iconBoxSize, circle), AppTheme.INSTANCE.getColors(composerStartRestartGroup, 0).main, DefaultShapes.rectangle);
            ColorValue.companion.getClass();
            long white = ColorValue.white;
            Modifier normalModifier = Borders.border(iconBoxBackground, 1.0F, ColorValue.withAlpha(white, 0.2F), circle);
            // Built from the same centre alignment as the outer box's policy.
            LayoutPolicy innerMeasurePolicy = BoxLayout.measurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composerStartRestartGroup.T);
            LocalValues innerLocalValues = composerStartRestartGroup.S();
            Modifier originalModifier5 = ComposedModifier.materialize(normalModifier, composerStartRestartGroup);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.z();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.w(nodeFactory);
            } else {
                composerStartRestartGroup.o();
            }
            CompositionUtil.set(compositionFactoryMarker, composerStartRestartGroup, innerMeasurePolicy);
            CompositionUtil.set(composeSemanticsMarker, composerStartRestartGroup, innerLocalValues);
            // Takes the inner box's key hash together with the same key-hash and apply markers
            // used for the outer box.
            ConverterHolder.applyCompositionState(innerKeyHash, composerStartRestartGroup, composeSystemMarker, composerStartRestartGroup, composeMarker);
            CompositionUtil.set(compositionModifierMarker, composerStartRestartGroup, originalModifier5);
            // isPlaying picks the icon: pause while playing, play otherwise. The icon is 24 across
            // and tinted white.
            IconView.icon(Painters.painterResource(isPlaying ? DrawableResourceIds._ic_pause_24 : DrawableResourceIds._ic_play_24, 0, composerStartRestartGroup), null,
                    Sizes.size(companion, 24.0F), white, composerStartRestartGroup, 3512, 0);
            composerStartRestartGroup.X(true);
            composerStartRestartGroup.X(true);
            // When the body ran, the restart lambda receives Modifier.Companion; when it was
            // skipped, the lambda receives the modifier argument as passed.
            resultModifier = companion;
        } else {
            composerStartRestartGroup.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f scope = composerStartRestartGroup.Z();
        if (scope != null) {
            // Lets the runtime recompose this button with the same arguments.
            scope.d = new RestartLambda(isPlaying, onClick, resultModifier, onDoubleTap, changed, 0);
        }
    }
}
