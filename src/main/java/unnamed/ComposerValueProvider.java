package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposerValueProvider implements Function0 {
   public final int mode;
   public final Composer composer;

   public ComposerValueProvider(Composer composer, int mode) {
      this.mode = mode;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Composer composer = this.composer;
      switch (mode) {
         case 0:
            return composer.U();
         default:
            return composer.U();
      }
   }
}
