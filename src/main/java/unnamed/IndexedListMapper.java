/*
 * Turns a per-element function into a function of an index: invoke unboxes the Number, fetches
 * that element of list and returns mapper's result for it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedListMapper implements Function1 {

   public final Function1 mapper;
   public final List list;

   public IndexedListMapper(Function1 mapper, List list) {
      this.mapper = mapper;
      this.list = list;
   }

   @Override
   public final Object invoke(Object index) {
      int unboxedindex = ((Number) index).intValue();
      Object valueList = list.get(unboxedindex);
      return mapper.invoke(valueList);
   }
}
