/*
 * Function0 that returns composer.U() from the captured composer. Every mode makes the same call,
 * so mode does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposerValueProvider implements Function0 {
   public final int mode;
   public final androidx.compose.runtime.c composer;

   public ComposerValueProvider(androidx.compose.runtime.c composer, int mode) {
      this.mode = mode;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      androidx.compose.runtime.c composer = this.composer;
      switch (mode) {
         case 0:
            return composer.U();
         default:
            return composer.U();
      }
   }
}
