/*
 * Animator listener whose behavior is picked by the action code given at construction. With code
 * 0, each repeat advances the host delegate's color offset. With code 1, the end of the animation
 * resets the host and then notifies its optional completion callback. Any other combination of
 * code and event only defers to the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final int action;
    public final IndicatorAnimatorDelegate host;

    public AnimatorEndListener(final IndicatorAnimatorDelegate host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {
        switch (action) {

            case 0:
                // The offset wraps modulo the color count, so it stays a valid index: with 4
                // segment durations and 3 colors it steps 0, 1, 2, 0.
                final var delegate = host;
                super.onAnimationRepeat(animation);

                // Advance the color offset for the next cycle
                delegate.colorOffset = (delegate.colorOffset + IndicatorAnimatorDelegate.SEGMENT_DURATIONS.length)
                        % delegate.spec.indicatorColors.length;
                break;

            default:
                super.onAnimationRepeat(animation);
        }
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        switch (action) {

            case 1:
                super.onAnimationEnd(animation);

                final var delegate = host;
                // The reset runs before the callback, so the callback is invoked after the host's
                // properties are already back in their reset state.
                delegate.resetProperties();

                final var callback = delegate.completeCallback;
                // The callback is optional; when it is null, ending the animation only performs
                // the reset.
                if (callback != null) {
                    callback.onComplete(delegate.target);
                }

                break;

            default:
                super.onAnimationEnd(animation);
        }
    }
}
