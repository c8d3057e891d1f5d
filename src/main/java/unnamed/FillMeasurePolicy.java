/*
 * Measure policy that measures every child with the incoming constraints and sizes the layout to
 * the maximum width and height those constraints allow. Placement is delegated to a
 * PlaceChildrenAction that holds the measured children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.MapsKt;

public final class FillMeasurePolicy implements MeasurePolicy {
    public static final FillMeasurePolicy INSTANCE = new FillMeasurePolicy();

    @Override
    public MeasureResult measure(final MeasureScope scope, final List<? extends IntrinsicMeasureModifier> list, final long n) {
        ArrayList list2 = new ArrayList<>(list.size());
        for (int size = ((Collection) list).size(), i = 0; i < size; ++i) {
            // Each child is measured with the unchanged constraints n, in list order, so the
            // placeables line up with the children.
            list2.add(list.get(i).measure(n));
        }
        int h = ConstraintsUtil.maxWidth(n);
        int g = ConstraintsUtil.maxHeight(n);
        final PlaceChildrenAction placeAction = new PlaceChildrenAction(1, list2);
        return scope.layout(h, g, MapsKt.emptyMap(), placeAction);
    }
}
