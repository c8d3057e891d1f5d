/*
 * A placement lambda that places the container at offset 0,0 inside a graphics layer. Each
 * placement builds the layer's draw block from the brush, clip flag, size and shape it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerDrawLambda implements Function1 {
    public final Placeable container;
    public final Brush brush;
    public final boolean clipped;
    public final float width;
    public final float height;
    public final Shape shape;

    public LayerDrawLambda(Placeable container, Brush brush, boolean clipped, float width, float height, Shape shape)
    {
        this.container = container;
        this.brush = brush;
        this.clipped = clipped;
        this.width = width;
        this.height = height;
        this.shape = shape;
    }

    /**
     * A new LayerBlock is created on every invocation, so it always reflects the values captured
     * at construction. The argument must be a PlacementScope, or the cast fails.
     */
    @Override
    public final Object invoke(Object object)
    {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
        LayerBlock layerBlock = new LayerBlock(brush, clipped, width, height, shape);
        Placeable.PlacementScope.placeWithLayer(scope, container, 0, 0, layerBlock, 4);
        return Unit.INSTANCE;
    }
}
