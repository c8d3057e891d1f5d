/*
 * Collection whose contains and isEmpty delegate to the map, while clear and size go through hjc
 * members. The map must therefore be an hjc, or those calls throw ClassCastException. remove,
 * removeAll and retainAll first try AbstractCollection's iterator-based versions. If those throw
 * UnsupportedOperationException, the methods find matching entries and remove them by key instead.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import kotlin.collections.AbstractMap;

/** Live view of the values of a map. */
public final class MapValuesCollection2 extends AbstractCollection {
    public final AbstractMap map;

    public MapValuesCollection2(AbstractMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        ((hjc) map).clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        return map.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        final Iterator entryIterator = map.entrySet().iterator();
        return new opc(entryIterator, 1);
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        try {
            // AbstractCollection removes through the iterator, which throws
            // UnsupportedOperationException if the iterator cannot remove.
            return super.remove(o);
        } catch (UnsupportedOperationException e) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // The fallback removes only the first entry whose value matches under ju6.J, then
                // returns true.
                if (ju6.J(o, entry.getValue())) {
                    Object key = entry.getKey();
                    ((hjc) map).remove(key);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // A null collection raises NullPointerException through throw null.
            if (collection == null) {
                throw null;
            }
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Keys are collected first, and removal happens only after iteration over entrySet has
            // finished.
            HashSet keysToRemove = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keysToRemove.add(entry.getKey());
                }
            }
            // Returns the result of removeAll on ((hjc) map).d.b() with the collected keys.
            return ((hjc) map).d.b().removeAll(keysToRemove);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            HashSet keysToKeep = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keysToKeep.add(entry.getKey());
                }
            }
            // Keeps only keys whose value is in the collection, by calling retainAll on ((hjc)
            // map).d.b().
            return ((hjc) map).d.b().retainAll(keysToKeep);
        }
    }

    @Override
    public final int size() {
        return ((hjc) map).c.size();
    }
}
