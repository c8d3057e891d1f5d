/*
 * A map entry handed out by MapEntriesIterator over a SnapshotBackedMap builder. setValue writes
 * through to the builder and keeps the iterator's bookkeeping consistent with it. The entry holds
 * its own value, so getValue returns the last value set through this entry rather than reading the
 * builder.
 */
package unnamed;

import java.util.Map;

public final class HashMapEntry<K, V> extends BaseMapEntry<K, V> implements Map.Entry<K, V>, MutabilityMarkers.MutableEntry {
    public final MapEntriesIterator<K, V> map;
    public V value;

    public HashMapEntry(final MapEntriesIterator<K, V> map, final K k, final V v) {
        super(k, v);
        map.getClass();
        this.map = map;
        this.value = v;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final V setValue(final V value) {
        final V value2 = this.value;
        this.value = value;
        final PathIterator<K, V, Map.Entry<K, V>> iterator = this.map.delegate;
        final SnapshotBackedMap<K, V> builder = iterator.builder;
        final K key = this.key;
        // If the builder no longer holds the key, only this entry's value changes and the builder
        // is left alone; the old value is still returned.
        if (!builder.containsKey(key)) {
            return value2;
        }
        // While the iterator sits on an element, the key at its current path position is read
        // before put, because the walk is rebuilt afterwards. resetPath then walks from the
        // builder's root toward that key's hash, using 0 for a null key.
        if (iterator.hasCurrent) {
            if (iterator.hasCurrent) {
                final NodeCursor cursor = iterator.path[iterator.pathIndex];
                final Object current = cursor.buffer[cursor.index];
                builder.put(key, value);
                iterator.resetPath((current != null) ? current.hashCode() : 0, builder.root, (K)current, 0, 0, false);
                // Copying the builder's modCount after the put makes the iterator's recorded count
                // match the builder again.
                iterator.expectedModCount = builder.modCount;
                return value2;
            }
            RuntimeHelpers.illegalState();
            return null;
        }
        else {
            builder.put(key, value);
            iterator.expectedModCount = builder.modCount;
            return value2;
        }
    }
}
