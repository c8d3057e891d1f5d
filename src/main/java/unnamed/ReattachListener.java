package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Puts the child back at the bottom of the parent on both attach and detach, then unregisters itself.
public final class ReattachListener implements View.OnAttachStateChangeListener {
   public final ViewGroup parent;
   public final ViewReattachment.DetachedView child;

   /**
    * Both callbacks do the same thing, so whichever event arrives first triggers the single
    * re-add.
    */
   public ReattachListener(ViewGroup parent, ViewReattachment.DetachedView child) {
      this.parent = parent;
      this.child = child;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      // Index 0 makes the child the parent's first child, drawn beneath all its siblings.
      this.parent.addView(this.child, 0);
      v.removeOnAttachStateChangeListener(this);
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      this.parent.addView(this.child, 0);
      v.removeOnAttachStateChangeListener(this);
   }
}
