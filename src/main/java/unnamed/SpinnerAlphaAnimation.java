/*
 * Fades the alpha of the layout's y from fromAlpha to toAlpha as the animation runs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SpinnerAlphaAnimation extends Animation {
   public final int fromAlpha;
   public final int toAlpha;

   public final SwipeRefreshLayout layout;

   public SpinnerAlphaAnimation(SwipeRefreshLayout layout, int theFromAlpha, int theToAlpha) {
      this.layout = layout;
      this.fromAlpha = theFromAlpha;
      this.toAlpha = theToAlpha;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation t) {
      // The float result is truncated: going from 76 to 255 at time 0.5 gives 76 + 179 times 0.5,
      // which is 165.5 and is set as 165.
      this.layout.y.setAlpha((int)((float)this.fromAlpha + (float)(this.toAlpha - this.fromAlpha) * interpolatedTime));
   }
}
