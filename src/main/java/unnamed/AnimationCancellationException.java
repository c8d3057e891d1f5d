/*
 * Cancellation exception carrying an item offset and the AnimState that was running before. Both
 * are fixed at construction, so whoever catches it can read where the cancelled work stood.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnimationCancellationException extends CancellationException {

   private final int itemOffset;
   private final AnimState<Float, AnimVector> previousAnimation;

   public AnimationCancellationException(
      int itemOffset, AnimState<Float, AnimVector> previousAnimation
   ) {
      this.itemOffset = itemOffset;
      this.previousAnimation = previousAnimation;
   }

   public final int getItemOffset() {
      return this.itemOffset;
   }

   public final AnimState<Float, AnimVector> getPreviousAnimation() {
      return this.previousAnimation;
   }
}
