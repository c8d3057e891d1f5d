/*
 * Runs when the watched view detaches: it unregisters the listener held in the behavior's field h
 * from the AccessibilityManager in field g and clears h. Attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomBarDetachListener implements View.OnAttachStateChangeListener {
   public final HideBottomViewOnScrollBehavior behavior;

   public BottomBarDetachListener(HideBottomViewOnScrollBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      HideBottomViewOnScrollBehavior behavior = this.behavior;
      BottomViewTouchExplorationListener listener = behavior.h;
      if (listener != null) {
         AccessibilityManager manager = behavior.g;
         if (manager != null) {
            manager.removeTouchExplorationStateChangeListener(listener);
            // h is cleared only inside the manager check, so while g is null the listener
            // reference stays set.
            behavior.h = null;
         }
      }

   }
}
