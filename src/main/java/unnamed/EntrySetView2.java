/*
 * Read-only set view over the entries of an ImmutableHashMap. The size is read from the map,
 * iteration walks from the map's root node, and membership is checked against the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView2<K, V> extends AbstractSet2<Map.Entry<? extends K, ? extends V>>
    implements ReadOnlySet<Map.Entry<? extends K, ? extends V>> {
  public final ImmutableHashMap<K, V> map;

  public EntrySetView2(ImmutableHashMap<K, V> map) {
    this.map = map;
  }

  @Override
  public final int getSize() {
    return map.size;
  }

  @Override
  public final Iterator<Map.Entry<K, V>> iterator() {
    return new EntriesIterator<>(map.root);
  }

  @Override
  public final boolean contains(Object o) {
    // Non-entries return false before the cast, so the cast never fails.
    if (!(o instanceof Map.Entry)) {
      return false;
    }
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
    return GwtCollectPreconditions.containsEntryFacade(map, entry);
  }
}
