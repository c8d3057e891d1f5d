/*
 * Read-only set view over a map storage's entries. Size comes from the backing storage, membership
 * goes to an entry-matching helper, and iteration walks the same map through an entry iterator, so
 * the view follows the map's contents.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractSet;
import kotlinx.collections.immutable.ImmutableSet;

public final class EntrySetView<K, V> extends AbstractSet<Map.Entry<? extends K, ? extends V>> implements ImmutableSet<Map.Entry<? extends K, ? extends V>> {
    public final MapStorage<K, V> map;

    public EntrySetView(MapStorage<K, V> mapStorage) {
        // Dereferencing the argument makes a null storage fail at construction.
        mapStorage.getClass();
        this.map = mapStorage;
    }

    @Override
    public final boolean contains(Object obj) {
        // An object that is not a map entry can never be a member, so it is rejected before the
        // helper runs.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return MapEntryUtils.containsEntry(this.map, entry);
    }

    @Override
    public final int getSize() {
        return this.map.storage.size();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(this.map);
    }
}
