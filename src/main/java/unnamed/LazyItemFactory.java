/*
 * Holds one lazy-layout interval: functions that map an item index to its key and to its content
 * type, plus the content lambda for the items.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemFactory implements LazyLayoutIntervalContent.Interval {
   public final Function1<Integer, Object> keyProvider;
   /**
    * No getter here returns this, so callers read the field directly.
    */
   public final Lambda4<ListItemScope, Integer, Composer, Integer, Unit> itemContent;
   public final Function1<Integer, Object> typeProvider;

   /**
    * The casts only narrow the wildcard function types to the field types; the lambdas are stored
    * as passed.
    */
   public LazyItemFactory(Function1<? super Integer, ? extends Object> keyProvider, Function1<? super Integer, ? extends Object> typeProvider, Lambda4<? super ListItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
      this.keyProvider = (Function1<Integer, Object>) keyProvider;
      this.typeProvider = (Function1<Integer, Object>) typeProvider;
      this.itemContent = (Lambda4<ListItemScope, Integer, Composer, Integer, Unit>) itemContent;
   }

   @Override
   public final Function1<Integer, Object> getKey() {
      return this.keyProvider;
   }

   @Override
   public final Function1<Integer, Object> getType() {
      return this.typeProvider;
   }
}
