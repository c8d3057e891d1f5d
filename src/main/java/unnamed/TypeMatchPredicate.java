/*
 * Three-argument lambda that returns true only when its first argument is a CallUserViewModel; the
 * other two are not consulted.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TypeMatchPredicate extends Lambda implements Function3 {
   public TypeMatchPredicate() {
      super(3);
   }

   @Override
   public final Object invoke(Object item, Object items, Object position) {
      return item instanceof CallUserViewModel;
   }
}
