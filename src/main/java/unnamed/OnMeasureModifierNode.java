/*
 * Layout modifier node that measures its child with the incoming constraints, reports exactly the
 * child's width and height, and leaves placement to a SwitchedPlacementAction that receives this
 * node and the measured placeable. The node's fields can be reassigned without any invalidation
 * happening automatically.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class OnMeasureModifierNode extends Modifier.Node implements LayoutModifierNode {
    public Function1<? super Density, IntOffset> measureBlock;
    public boolean fillBounds;

    public OnMeasureModifierNode(Function1<? super Density, IntOffset> measureBlock, boolean fillBounds) {
        this.measureBlock = measureBlock;
        this.fillBounds = fillBounds;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false opts this node out of automatic invalidation when it is updated.
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int lg = placeable.width;
        int wd = placeable.height;
        SwitchedPlacementAction placementBlock = new SwitchedPlacementAction(26, this, placeable);
        return measure.layout(lg, wd, MapsKt.emptyMap(), placementBlock);
    }
}
