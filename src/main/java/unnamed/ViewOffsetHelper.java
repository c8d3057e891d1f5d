/*
 * Moves a view so its top sits topOffset below the recorded layoutTop and its left returns to
 * layoutLeft.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int topOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // Works with deltas. Example: layoutTop 100, current top 110 and topOffset 20 give a shift
        // of 10, which leaves the top at 120.
        int offset = this.topOffset - (view.getTop() - this.layoutTop);
        WeakHashMap<View, ViewAnimatorHandle> weakHashMap = ViewCompatHelper.animators;
        view.offsetTopAndBottom(offset);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }
}
