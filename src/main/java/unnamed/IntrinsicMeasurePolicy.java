/*
 * Measurable wrapper whose intrinsic queries and parent data go straight to the wrapped
 * measurable. measure, by contrast, returns a FixedSizePlaceable sized from one intrinsic
 * dimension and does not measure the child.
 */
package unnamed;

public final class IntrinsicMeasurePolicy implements IntrinsicMeasureModifier {
    public final Measurable measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public IntrinsicMeasurePolicy(Measurable measurable, IntrinsicMinMax intrinsicMinMax, IntrinsicWidthHeight intrinsicWidthHeight) {
        this.measurable = measurable;
        this.minMax = intrinsicMinMax;
        this.widthHeight = intrinsicWidthHeight;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final Placeable measure(long j) {
        IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Width;
        int unbounded = 32767;
        Measurable measurable = this.measurable;
        IntrinsicMinMax intrinsicMinMax = this.minMax;
        // For Width, the width is the min or max intrinsic width at the constraints' max height,
        // and the height is that max height when bounded, else 32767; for Height the roles swap.
        // Example: Width, Max and a bounded max height of 100 give
        // FixedSizePlaceable(maxIntrinsicWidth(100), 100). The intrinsic query gets the max height
        // even when it is unbounded.
        return this.widthHeight == intrinsicWidthHeight ? new FixedSizePlaceable(intrinsicMinMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) : measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(j)), ConstraintsUtil.hasBoundedHeight(j) ? ConstraintsUtil.maxHeight(j) : unbounded) : new FixedSizePlaceable(ConstraintsUtil.hasBoundedWidth(j) ? ConstraintsUtil.maxWidth(j) : unbounded, intrinsicMinMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(j)) : measurable.minIntrinsicHeight(ConstraintsUtil.maxWidth(j)));
    }

    @Override
    public final Object getParentData() {
        return this.measurable.getParentData();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurable.maxIntrinsicHeight(i);
    }
}
