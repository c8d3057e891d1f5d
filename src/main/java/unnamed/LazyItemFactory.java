package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.Composer;

/**
 * Holds the key provider, type provider and item content for one lazy-list interval.
 */
public final class LazyItemFactory implements LazyLayoutIntervalContent.Interval {
   public final Lambda1<Integer, Object> keyProvider;
   public final Lambda4<ListItemScope, Integer, Composer, Integer, UnitValue> itemContent;
   public final Lambda1<Integer, Object> typeProvider;

   /**
    * The casts drop the wildcard bounds and store the lambdas as given.
    */
   public LazyItemFactory(Lambda1<? super Integer, ? extends Object> keyProvider, Lambda1<? super Integer, ? extends Object> typeProvider, Lambda4<? super ListItemScope, ? super Integer, ? super Composer, ? super Integer, UnitValue> itemContent) {
      this.keyProvider = (Lambda1<Integer, Object>) keyProvider;
      this.typeProvider = (Lambda1<Integer, Object>) typeProvider;
      this.itemContent = (Lambda4<ListItemScope, Integer, Composer, Integer, UnitValue>) itemContent;
   }

   @Override
   public final Lambda1<Integer, Object> getKey() {
      return this.keyProvider;
   }

   @Override
   public final Lambda1<Integer, Object> getType() {
      return this.typeProvider;
   }
}
