/*
 * Turns a scroll offset into a fraction clamped to 0..1. The divisor is the smaller of threshold
 * and sizeState.c(), raised to at least 1. Mode 0 divides the negated offsetState.c() directly;
 * other modes first subtract the part of the size above threshold. With threshold 100, size 150
 * and offset -80, mode 0 gives 0.8 and the default gives (80 - 50) / 100 = 0.3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ScrollFractionProvider implements Function0 {
   public final int mode;
   public final float threshold;
   public final wr6 sizeState;
   public final wr6 offsetState;

   public ScrollFractionProvider(float threshold, wr6 sizeState, wr6 offsetState, int mode) {
      this.mode = mode;
      this.threshold = threshold;
      this.sizeState = sizeState;
      this.offsetState = offsetState;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      wr6 offsetState = this.offsetState;
      wr6 sizeState = this.sizeState;
      float threshold = this.threshold;
      float fraction;
      switch (mode) {
         case 0: {
            float min = Math.min(threshold, sizeState.c());
            // The floor of 1 keeps a zero or tiny size from shrinking the divisor; a size of 0
            // divides by 1.
            float divisor = min < 1.0F ? 1.0F : min;
            fraction = RangesKt.coerceIn(-offsetState.c() / divisor, 0.0F, 1.0F);
            break;
         }
         default: {
            float excess = sizeState.c() - threshold;
            float skipped = excess < 0.0F ? 0.0F : excess;
            float min = Math.min(threshold, sizeState.c());
            float divisor = min < 1.0F ? 1.0F : min;
            fraction = RangesKt.coerceIn((-offsetState.c() - skipped) / divisor, 0.0F, 1.0F);
            break;
         }
      }

      return fraction;
   }
}
