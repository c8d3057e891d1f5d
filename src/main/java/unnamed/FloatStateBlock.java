/*
 * Wraps a Float state as a three-argument Kotlin function that, when invoked with a Compose
 * composer as its second argument, makes calls on that composer and hands back the state object.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class FloatStateBlock implements Function3 {
   public final ReadableState<Float> $value;

   public FloatStateBlock(ReadableState<Float> receiver$0) {
      this.$value = receiver$0;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
      composerImpl.J(2126293195);
      CompositionMarker marker = androidx.compose.runtime.b.a_4;
      composerImpl.D();
      // The receiver and changed arguments are ignored; the wrapped state itself is returned, not
      // its current value.
      return this.$value;
   }
}
