/*
 * Provides a singleton composable body that draws IconComposables.Icon with null and zero
 * arguments, or calls B on the composer when p rejects the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultContentOne implements Function2 {
   public static final DefaultContentOne INSTANCE = new DefaultContentOne();

   @Override
   public final Object invoke(Object composer, Object changed) {
      androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a)composer;
      int flags = ((Number)changed).intValue();
      // p gets bit 0 of changed and whether its low two bits differ from 2, so changed 2 gives (0,
      // false).
      if(composerImpl.p(flags & 1, (flags & 3) != 2)) {
         CompositionKey compositionKey = androidx.compose.runtime.b.a_4;
         IconComposables.INSTANCE.Icon(null, 0.0F, 0.0F, null, 0L, composerImpl, 196608);
      } else {
         composerImpl.B();
      }

      return Unit.INSTANCE;
   }
}
