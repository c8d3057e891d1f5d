/*
 * Set view over a MapImpl's entries. add, remove and contains act on the backing map by key, and
 * size, clear and iteration delegate to it. An entry counts as contained when the map's value for
 * its key equals the entry's value, with null matching null.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final MapImpl map;

    public MapEntrySet(MapImpl map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An entry whose key exists with a different value is not contained, so put replaces that
        // value and true is returned.
        if (contains(entry)) {
            return false;
        }
        // Keys must be Comparable, or this cast throws ClassCastException.
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removal needs the value to match as well; a key stored with another value is left in
        // place and false is returned.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
