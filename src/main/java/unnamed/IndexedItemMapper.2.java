/*
 * Maps an index to mapper applied to the item at that position in items. Any Number is accepted
 * and truncated by intValue, so 2.7 reads item 2.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
   public final Function1 mapper;
   public final List items;

   public IndexedItemMapper(Function1 mapper, List items) {
      this.mapper = mapper;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      int i = ((Number)index).intValue();
      Object item = this.items.get(i);
      return this.mapper.invoke(item);
   }
}
