/*
 * Gives a layout node default measuring behaviour. measure passes the incoming constraints
 * unchanged to the child and lays out at the child's exact size with no alignment lines. The four
 * intrinsic queries share one pattern: they read the measure state from the node's coordinator. If
 * a result is already cached, they answer with the height or width of getPlaceable(); otherwise
 * they forward the query and the given size to the child. Implementers supply getPlaceable and
 * shouldCacheMeasure.
 */
package unnamed;

import kotlin.collections.MapsKt;

public interface MeasurableLayoutNode extends NodeElement {
    default int minIntrinsicHeight(IntrinsicContext scope, IntrinsicChild measurable, int i) {
        Coordinator measureNode = getNode().coordinator;
        // getClass acts as a null check: a missing coordinator or measure state throws
        // NullPointerException here.
        measureNode.getClass();
        MeasureState measurePolicy = measureNode.measureState();
        measurePolicy.getClass();
        // With a cached result, the cached height is returned whatever i is; for example, a cached
        // height of 40 answers every width passed in.
        if (measurePolicy.hasCachedResult()) {
            new IntrinsicProbe(measurable, Extent.Min, Dimension.Height);
            ConstraintsFactory.create(0, i, 0, 0, 13);
            new IntrinsicContextWrapper(scope, scope.getLayoutDirection());
            return getPlaceable().getHeight();
        }
        return measurable.minHeight(i);
    }

    default int maxIntrinsicHeight(IntrinsicContext scope, IntrinsicChild measurable, int i) {
        Coordinator measureNode = getNode().coordinator;
        measureNode.getClass();
        MeasureState measurePolicy = measureNode.measureState();
        measurePolicy.getClass();
        if (measurePolicy.hasCachedResult()) {
            new IntrinsicProbe(measurable, Extent.Max, Dimension.Height);
            ConstraintsFactory.create(0, i, 0, 0, 13);
            new IntrinsicContextWrapper(scope, scope.getLayoutDirection());
            return getPlaceable().getHeight();
        }
        return measurable.maxHeight(i);
    }

    @Override
    default MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        // This node's size is exactly the child's measured size under the unchanged constraints.
        PlacedChild placed = measurable.measure(constraints);
        int i = placed.width;
        int i2 = placed.height;
        PlaceAction placementBlock = new PlaceAction(2, placed);
        return measureScope.layout(i, i2, MapsKt.emptyMap(), placementBlock);
    }

    default int minIntrinsicWidth(IntrinsicContext scope, IntrinsicChild measurable, int i) {
        Coordinator measureNode = getNode().coordinator;
        measureNode.getClass();
        MeasureState measurePolicy = measureNode.measureState();
        measurePolicy.getClass();
        // Width queries mirror the height ones and return the cached placeable's width when one
        // exists.
        if (measurePolicy.hasCachedResult()) {
            new IntrinsicProbe(measurable, Extent.Min, Dimension.Width);
            ConstraintsFactory.create(0, 0, 0, i, 7);
            new IntrinsicContextWrapper(scope, scope.getLayoutDirection());
            return getPlaceable().getWidth();
        }
        return measurable.minWidth(i);
    }

    default int maxIntrinsicWidth(IntrinsicContext scope, IntrinsicChild measurable, int i) {
        Coordinator measureNode = getNode().coordinator;
        measureNode.getClass();
        MeasureState measurePolicy = measureNode.measureState();
        measurePolicy.getClass();
        if (measurePolicy.hasCachedResult()) {
            new IntrinsicProbe(measurable, Extent.Max, Dimension.Width);
            ConstraintsFactory.create(0, 0, 0, i, 7);
            new IntrinsicContextWrapper(scope, scope.getLayoutDirection());
            return getPlaceable().getWidth();
        }
        return measurable.maxWidth(i);
    }

    MeasureOutcome getPlaceable();

    boolean shouldCacheMeasure();
}
