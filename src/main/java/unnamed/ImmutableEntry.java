/*
 * Holds a key and value fixed at construction as a read-only Map.Entry. The getters return them
 * directly, and setValue always throws UnsupportedOperationException, so the entry cannot be
 * changed through Map.Entry.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ImmutableEntry<K, V> implements Map.Entry<K, V>, KMappedMarker {
    public final K key;

    public final V value;

    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
