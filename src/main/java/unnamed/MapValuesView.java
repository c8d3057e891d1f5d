/*
 * Shows the values of an ImmutableMapImpl as a read-only collection without copying them:
 * membership uses containsValue, size counts the map's entries, and iteration walks
 * MapValuesIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView<K, V> extends BaseCollection<V> implements Collection {

   public final ImmutableMapImpl<K, V> map;

   public MapValuesView(ImmutableMapImpl<K, V> map) {
      super();
      this.map = map;
   }

   @Override
   public final boolean contains(Object value) {
      return this.map.containsValue(value);
   }

   @Override
   public final int getSize() {
      return this.map.entries.size();
   }

   @Override
   public final Iterator<V> iterator() {
      return new MapValuesIterator<>(this.map);
   }
}
