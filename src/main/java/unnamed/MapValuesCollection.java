/*
 * Values view over an xmc map. size and clear forward to the map. Iteration uses the values of the
 * map returned by e when there is one, and otherwise a dlc iterator over the map itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesCollection extends AbstractCollection {
   public final xmc map;

   public MapValuesCollection(xmc map) {
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final Iterator iterator() {
      xmc map = this.map;
      Map delegate = map.e();
      if (delegate != null) {
         return delegate.values().iterator();
      } else {
         return new dlc(map, 1);
      }
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
