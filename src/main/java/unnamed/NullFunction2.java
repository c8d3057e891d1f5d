/*
 * Shared Function1 that ignores its argument and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullFunction2 implements Function1 {
   public static final NullFunction2 INSTANCE = new NullFunction2();

   @Override
   public final Object invoke(Object input) {
      return null;
   }
}
