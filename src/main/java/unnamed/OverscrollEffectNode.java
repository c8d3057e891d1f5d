/*
 * Draw modifier node that paints Android EdgeEffect glows around a node's content. Each draw
 * stores the current size in the shared overscroll state and draws the content. Then, for every
 * side whose effect is shown, it rotates and shifts the native canvas so that side's glow is drawn
 * as if it were the top edge. When any glow reports it is still animating, the state is
 * invalidated so another frame follows. Offsets travel as longs that pack the x float in the high
 * 32 bits and the y float in the low 32.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;
import kotlin.math.MathKt;

public final class OverscrollEffectNode extends BaseModifierNode implements DrawModifier {
    public final OverscrollState state;
    public final EdgeEffects edgeEffects;
    public final Modifier paddingProvider;

    public OverscrollEffectNode(NodeDelegate paddingProvider, OverscrollState edgeEffects, EdgeEffects offset, Modifier effect) {
        this.state = edgeEffects;
        this.edgeEffects = offset;
        this.paddingProvider = effect;
        this.delegate(paddingProvider);
    }

    /**
     * Saves the canvas, rotates by angle degrees, translates by the unpacked offset and draws. It
     * then restores to the saved count so the next side starts from an unrotated canvas, and
     * returns EdgeEffect.draw's result, which is true while the glow needs more frames.
     */
    public static boolean drawEdgeEffect(float angle, long canvas, EdgeEffect effect, Canvas size) {
        final int saveCount = size.save();
        size.rotate(angle);
        size.translate(
                Float.intBitsToFloat((int)((long)canvas >> 32)),
                Float.intBitsToFloat((int)((long)canvas & 0xFFFFFFFFL)));
        final boolean drawn = effect.draw(size);
        size.restoreToCount(saveCount);
        return drawn;
    }

    @Override
    public final void draw(DrawNodeScope node) {
        OverscrollState drawNode = this.state;
        long drawScope = node.drawScope.getSize();
        drawNode.updateSize(drawScope);
        // An empty size still draws the content but skips every glow.
        if (SizeMath.isEmpty(node.drawScope.getSize())) {
            node.drawContent();
        } else {
            // Content is drawn before the glows so they land on top of it; the redraw signal is
            // then read and its value discarded.
            node.drawContent();
            ((MutableStateImpl) drawNode.redrawSignal).getValue();
            final Canvas canvas = CanvasBridge.nativeCanvas(node.drawScope.drawContext.getCanvas());
            final EdgeEffects edgeEffects = this.edgeEffects;
            final boolean leftShown = EdgeEffects.isShown(edgeEffects.leftEffect);
            final Modifier padding = this.paddingProvider;
            boolean drawn = false;
            if (leftShown) {
                final EdgeEffect edgeEffect = this.edgeEffects.getOrCreateLeft();
                // Size packs width high and height low, so this is minus the height. Example: a
                // 400 by 800 node with 16 px of left padding gets offset (-800, 16) under a 270
                // degree turn.
                float xOffset = -Float
                        .intBitsToFloat((int)
                                ((long) node.drawScope.getSize() & 0xFFFFFFFFL));
                float yOffset = node.toPx(padding.calculateLeft(node.getLayoutDirection()));
                long xBits = Float.floatToRawIntBits(xOffset);
                long yBits = Float.floatToRawIntBits(yOffset);
                long packed = (xBits << 32) | (yBits & 0xFFFFFFFFL);
                Offset.Companion companion = Offset.Companion;
                drawn = drawEdgeEffect(270f, packed, edgeEffect, canvas);
            }
            if (EdgeEffects.isShown(edgeEffects.topEffect)) {
                EdgeEffect edgeEffect = edgeEffects.getOrCreateTop();
                float yOffset = node.toPx(padding.calculateTop());
                // The x half is 0 and the y half is the top padding, so the top glow stays
                // unrotated and only moves down by the padding.
                long yZero = Float.floatToRawIntBits(0f);
                long yDrawn = Float.floatToRawIntBits(yOffset);
                long packed = (yZero << 32) | (yDrawn & 0xFFFFFFFFL);
                Offset.Companion companion = Offset.Companion;
                boolean drawn2 = drawEdgeEffect(0f, packed, edgeEffect, canvas);
                drawn = drawn || drawn2;
            }
            if (EdgeEffects.isShown(edgeEffects.rightEffect)) {
                EdgeEffect edgeEffect = edgeEffects.getOrCreateRight();
                // The width is rounded to a whole pixel before it is negated. Here the packed x is
                // 0 and the computed value fills the y half. Example: width 400 with no right
                // padding gives offset (0, -400) under a 90 degree turn.
                final int xOffset2 = MathKt.roundToInt(
                        Float.intBitsToFloat((int) (node.drawScope.getSize() >> 32)));
                final float xOffset = -(float) xOffset2
                        + node.toPx(padding.calculateRight(node.getLayoutDirection()));
                long yZero = Float.floatToRawIntBits(0f);
                long xBits = Float.floatToRawIntBits(xOffset);
                long packed = (yZero << 32) | (xBits & 0xFFFFFFFFL);
                Offset.Companion companion = Offset.Companion;
                boolean drawn2 = drawEdgeEffect(90f, packed, edgeEffect, canvas);
                drawn = drawn || drawn2;
            }
            if (EdgeEffects.isShown(edgeEffects.bottomEffect)) {
                EdgeEffect edgeEffect = edgeEffects.getOrCreateBottom();
                float yOffset2 = node.toPx(padding.calculateBottom());
                // Minus the width, and minus the height plus the bottom padding, under a half
                // turn; the 400 by 800 node with no bottom padding gets (-400, -800).
                final float xOffset = -Float.intBitsToFloat((int) (node.drawScope.getSize() >> 32));
                final float yOffset = -Float.intBitsToFloat((int)
                        ((long) node.drawScope.getSize() & 0xFFFFFFFFL)) + yOffset2;
                long xBits = Float.floatToRawIntBits(xOffset);
                long yBits = Float.floatToRawIntBits(yOffset);
                long packed = (xBits << 32) | (yBits & 0xFFFFFFFFL);
                Offset.Companion companion = Offset.Companion;
                boolean drawn2 = drawEdgeEffect(180f, packed, edgeEffect, canvas);
                drawn = drawn || drawn2;
            }
            // Invalidates once, after all four sides, if any of them is still animating.
            if (drawn) {
                drawNode.invalidate();
            }
        }
    }
}
