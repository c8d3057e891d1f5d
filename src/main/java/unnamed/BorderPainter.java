/*
 * Paints the border outline of a border node. drawBorder first picks a brush from the element's
 * style. It prefers the single brush and otherwise takes the first entry of the brush list, where
 * a plain color brush has its alpha raised in step with the stroke width. If no brush results,
 * nothing is drawn. With a style alpha below 1 the border is recorded into a temporary layer that
 * carries the alpha and is then drawn; otherwise it is drawn straight onto the scope with the
 * style's shape, or with a shape converted from the shape source.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class BorderPainter implements BorderNode.Painter {

    /**
     * The style is read from this node on every call, so changes made between draws take effect
     * without building a new painter.
     */
    public final BorderNode element;

    public BorderPainter(BorderNode element) {
        Objects.requireNonNull(element);
        this.element = element;
    }

    @Override
    public final void drawBorder(BorderDrawScope scope, BorderDrawScope drawScopeExpanded) {
        BorderBrush brush = this.element.style.brush;
        // The width-based alpha change below runs only on this fallback path; a brush set directly
        // on the style is used as it is.
        if (brush == null) {
            List<BorderBrush> brushes = this.element.style.brushes;
            if (brushes != null) {
                // An empty list gives null here, which ends the draw further down.
                brush = CollectionsKt.firstOrNull(brushes);
            } else {
                brush = null;
            }
            if (brush != null) {
                float width = this.element.style.width;
                if (Float.isNaN(width) == true) {
                    final ColorDefaults2.Companion companion = ColorDefaults2.Companion;
                    width = 0f;
                }
                if (brush instanceof ColorBrush) {
                    if (Float.isNaN(width) == true) {
                        width = BorderDefaults.defaultWidth;
                    }
                    // the tint alpha grows with the width, capped at 1
                    final float scale = width / 72.0F + 1.0F;
                    ColorBrush that = ((ColorBrush) brush);
                    // Example: width 36 gives scale 36/72 + 1 = 1.5, so a color alpha of 0.5
                    // becomes 0.75, while 0.8 becomes 1.2 and is clamped to 1.0 on the next line;
                    // width 0 leaves the alpha unchanged.
                    final float alpha = ColorMath.alpha(that.color) * scale;
                    final long color = ColorMath.withAlpha(that.color, alpha > 1.0F ? 1.0F : alpha);
                    // For this one packed value the method reports the failure through
                    // Texts.requireFailed and returns without drawing anything.
                    if (color == 16L) {
                        Texts.requireFailed("color must be specified");
                        return;
                    }
                    // The blend mode of the original brush is kept; only the color's alpha
                    // changes.
                    brush = new ColorBrush(color, that.blendMode, null);
                }
            }
            if (brush == null) {
                return;
            }
        }
        final float alpha = this.element.style.alpha;
        // At alpha 1 or more the layer is skipped and the border is drawn directly, so a layer is
        // created only when translucency is needed.
        if (alpha < 1f) {
            LayerFactory c = drawScopeExpanded.layerFactory();
            final DrawLayer outline = c.createLayer();
            // The finally block hands the layer back to its factory even if recording or drawing
            // throws.
            try {
                outline.setAlpha(alpha);
                final BorderLayerContent content = new BorderLayerContent(brush, drawScopeExpanded, this);
                // The content is recorded into the layer at the scope size rounded to integers,
                // and the layer is drawn afterwards; the content receives this painter rather than
                // a resolved shape.
                scope.record(SizeConversions.toIntSize(scope.size()), content, outline);
                LayerDrawing.drawLayer(scope, outline);
            } finally {
                c.releaseLayer(outline);
            }
        } else {
            // A shape set directly wins over the shape source; when both are null, a null shape is
            // passed to BorderDrawing.draw.
            OutlineShape shape = this.element.style.shape;
            if (shape == null) {
                ShapeSource outline2 = this.element.style.shapeSource;
                if (outline2 != null) {
                    shape = ShapeSources.toShape(outline2);
                } else {
                    shape = null;
                }
            }
            BorderDrawing.draw(scope, brush, drawScopeExpanded, shape);
        }
    }
}
