package unnamed;

import java.util.List;

public final class IndexedListMapper implements hd4 {

   public final hd4 mapper;
   public final List list;

   public IndexedListMapper(hd4 mapper, List list) {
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
