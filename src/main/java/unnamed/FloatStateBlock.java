package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class FloatStateBlock implements Function3 {
   public final ReadableState<Float> $value;

   public FloatStateBlock(ReadableState<Float> receiver$0) {
      this.$value = receiver$0;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      Composer composerImpl = (Composer) composer;
      // The method returns the state object itself, not its current float value.
      composerImpl.startReplaceGroup(2126293195);
      composerImpl.endReplaceGroup();
      return this.$value;
   }
}
