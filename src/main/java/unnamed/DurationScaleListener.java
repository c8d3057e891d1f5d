/*
 * Copies each new animator duration scale reported by the platform into the owning queue's
 * durationScale field.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
  public final FrameCallbackQueue.Listener owner;

  public DurationScaleListener(FrameCallbackQueue.Listener owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(float scale) {
    owner.queue.durationScale = scale;
  }
}
