/*
 * Modifier node holding three AnimSpec values, two of Float and one of OffsetValue, in public
 * mutable fields. modifyParentData returns the node itself, so the node becomes the parent data.
 */
package unnamed;

public final class FloatAnimator extends UiModifier.BaseNode implements ParentDataProvider {
    public AnimSpec<Float> startValue;
    public AnimSpec<OffsetValue> color;
    public AnimSpec<Float> endValue;

    public FloatAnimator(
            AnimSpec<Float> startValue,
            AnimSpec<OffsetValue> color,
            AnimSpec<Float> endValue) {
        this.startValue = startValue;
        this.color = color;
        this.endValue = endValue;
    }

    @Override
    public final Object modifyParentData(DensityScope density, Object parentData) {
        return this;
    }
}
