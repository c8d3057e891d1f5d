/*
 * Presents BackingMap as a mutable set of Map.Entry objects, so adding, removing, testing and
 * iterating entries read or change the map directly, and size and clear delegate to it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet2 extends AbstractSet {
    public final BackingMap backingMap;

    public MapEntrySet2(BackingMap map) {
        this.backingMap = map;
    }

    @Override
    public final boolean add(Object element) {
        // An entry whose key is present with another value counts as absent, so adding it replaces
        // the stored value and returns true; keys must be Comparable.
        Map.Entry entry = (Map.Entry) element;
        boolean result;
        if (!contains(entry)) {
            this.backingMap.put((Comparable) entry.getKey(), entry.getValue());
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        Map.Entry entry = (Map.Entry) element;
        Object key = entry.getKey();
        Object rangeMapValue = this.backingMap.get(key);
        Object mapValue = entry.getValue();
        // Values match by identity or equals; a null entry value matches whenever get returns null
        // for the key.
        return rangeMapValue == mapValue || rangeMapValue != null && rangeMapValue.equals(mapValue);
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(backingMap);
    }

    @Override
    public final boolean remove(Object element) {
        boolean removed;
        // Removes only when both key and value match; a matching key with another value leaves the
        // map unchanged.
        if (contains(element)) {
            Object key = ((Map.Entry) element).getKey();
            this.backingMap.remove(key);
            removed = true;
        } else {
            removed = false;
        }
        return removed;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }
}
