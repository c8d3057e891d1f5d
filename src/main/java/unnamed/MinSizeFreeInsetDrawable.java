/*
 * Wraps a drawable with insets like InsetDrawable, but reports no padding and no minimum size to
 * whoever measures it.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class MinSizeFreeInsetDrawable extends InsetDrawable {

    public MinSizeFreeInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Returning false tells the caller this drawable has no padding to apply.
        return false;
    }

    @Override
    public int getMinimumWidth() {
        // -1 reports no minimum width; getMinimumHeight below does the same for height.
        return -1;
    }

    @Override
    public int getMinimumHeight() {
        return -1;
    }
}
