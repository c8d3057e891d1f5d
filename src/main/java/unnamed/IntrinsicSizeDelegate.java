package unnamed;

/**
 * Abstract modifier node that answers each of the four intrinsic size queries by forwarding the
 * same size argument to the wrapped measurable, ignoring the scope. Subclasses inherit that
 * pass-through and cannot override it, since the methods are final.
 */
public abstract class IntrinsicSizeDelegate extends Modifier.Node implements IntrinsicModifier {
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }
}
