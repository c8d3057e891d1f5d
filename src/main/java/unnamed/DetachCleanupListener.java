/*
 * Runs its target's detach with a null argument when the watched view leaves its window,
 * unregistering itself first so one registration fires once.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final Detachable target;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        target.detach(null);
    }

    public DetachCleanupListener(Detachable target) {
        this.target = target;
    }
}
