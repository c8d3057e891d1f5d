/*
 * Maps an index to a transformed list element: the Number argument is truncated to int, used to
 * fetch from $items, and that element is passed to $mapper, whose result is returned.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedMapper2 implements Function1 {
   public final Function1 $mapper;
   public final List $items;

   public IndexedMapper2(final Function1 $mapper, final List $items) {
      this.$mapper = $mapper;
      this.$items = $items;
   }

   @Override
   public final Object invoke(Object p1) {
      int index = ((Number)p1).intValue();
      Object item = this.$items.get(index);
      return this.$mapper.invoke(item);
   }
}
