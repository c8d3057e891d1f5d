/*
 * Caches one measured list per integer index. getItems returns the cached list when one exists;
 * otherwise it measures every measurable at that index with the given constraints, stores the
 * result and returns it. The constraints are not part of the key, so a later call for the same
 * index returns the first result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class FrameListCache<T extends CachedItem> {
    public final IntKeyMap<List<MeasuredNode>> cache = IntMaps.create();


    public abstract T createItem(int first, int second, int third, long packed);

    public final List<MeasuredNode> getItems(ItemMeasureScope scope, int index, long constraints) {
        List<MeasuredNode> cached = this.cache.get(index);
        if (cached != null) {
            return cached;
        }
        List<IntrinsicMeasureModifier> measurables = scope.measurablesAt(index);
        int size = measurables.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(measurables.get(i2).measure(constraints));
        }
        this.cache.set(index, arrayList);
        return arrayList;
    }
}
