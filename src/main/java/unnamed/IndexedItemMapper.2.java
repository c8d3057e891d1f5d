package unnamed;

import java.util.List;

public final class IndexedItemMapper implements hd4 {
   public final hd4 mapper;
   public final List items;

   public IndexedItemMapper(hd4 mapper, List items) {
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
