/*
 * Composable Function2 with three behaviours, fixed by the constructor used. Variant 0 draws a vj7
 * icon tinted with color. Variant 1 passes a Function0 and color to xk8.a, and variant 2 passes
 * color and a Function2 to sva.c. The flags arguments of the two later constructors are not
 * stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TypedLambda implements Function2 {
   public final Object payload;
   public final long color;
   public final int variant;

   public TypedLambda(vj7 payload, long color) {
      this.variant = 0;
      this.payload = payload;
      this.color = color;
   }

   public TypedLambda(Function0 payload, long color, int flags) {
      this.variant = 1;
      this.payload = payload;
      this.color = color;
   }

   public TypedLambda(long color, Function2 payload, int flags) {
      this.variant = 2;
      this.color = color;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      long color = this.color;
      Object payload = this.payload;
      Object result;
      switch (variant) {
         case 0: {
            vj7 icon = (vj7)payload;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
            int changed = (Integer)changedArg;
            // Only variant 0 checks the changed bits itself; a low-two-bit value of 2 sends it to
            // B instead of drawing.
            if (composer.p(changed & 1, (changed & 3) != 2)) {
               mc7 composerMarker = androidx.compose.runtime.b.a_4;
               bw4.b(icon, null, null, this.color, composer, 56, 4);
            } else {
               composer.B();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            Function0 content = (Function0)payload;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
            ((Integer)changedArg).getClass();
            xk8.a(content, color, composer, fq2.c0(1));
            result = Unit.INSTANCE;
            break;
         }
         default: {
            Function2 content = (Function2)payload;
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
            ((Integer)changedArg).getClass();
            sva.c(color, content, composer, fq2.c0(1));
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
