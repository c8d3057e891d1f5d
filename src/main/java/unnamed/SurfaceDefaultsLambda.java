/*
 * Stateless one-argument function shared as INSTANCE; each call casts its argument to e8b.b, which
 * throws ClassCastException for other types, then returns ol.d with the fixed arguments 0, 0, null
 * and 7.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SurfaceDefaultsLambda extends Lambda implements Function1 {
   public static final SurfaceDefaultsLambda INSTANCE;

   public SurfaceDefaultsLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object segment) {
      e8b.b transitionSegment = (e8b.b) segment;
      return ol.d(0.0f, 0.0f, null, 7);
   }

   static {
      SurfaceDefaultsLambda lambda = new SurfaceDefaultsLambda(1);
      INSTANCE = lambda;
   }
}
