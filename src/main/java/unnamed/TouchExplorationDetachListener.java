/*
 * Removes a HideViewOnScrollBehavior's touch-exploration listener when the watched view leaves its
 * window; attaching does nothing. On detach it reads the behavior's c field, a
 * TouchExplorationWatcher, and its b field, an AccessibilityManager. Only when both are non-null
 * does it remove the listener from the manager and set c to null.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationDetachListener implements View.OnAttachStateChangeListener {
    public final HideViewOnScrollBehavior behavior;

    public TouchExplorationDetachListener(final HideViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        final HideViewOnScrollBehavior behavior = this.behavior;
        final TouchExplorationWatcher listener = behavior.c;
        if (listener != null) {
            final AccessibilityManager manager = behavior.b;
            if (manager != null) {
                manager.removeTouchExplorationStateChangeListener(listener);
                // Clearing c makes a later detach a no-op; if the manager was null, c stays set
                // and is tried again on the next detach.
                behavior.c = null;
            }
        }
    }
}
