/*
 * Adds system window insets to a view's relative padding, choosing which insets by three flags,
 * applies the padding to the view, then passes view, insets and padding to a delegate. When
 * applyStart is set, the bottom inset goes to bottom padding; left and right insets map to start
 * or end padding by layout direction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar$c;

public final class BottomAppBarInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final boolean applyEnd;
    public final boolean applyStart;
    public final boolean applyTop;
    public final BottomAppBar$c delegate;

    public BottomAppBarInsetsListener(boolean applyStart, boolean applyTop, boolean applyEnd, BottomAppBar$c delegate) {
        super();
        this.applyStart = applyStart;
        this.applyTop = applyTop;
        this.applyEnd = applyEnd;
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, ViewUtils.RelativePadding padding) {
        if (this.applyStart) {
            padding.bottom += insets.bottomInset();
        }

        // In right-to-left layout the left inset belongs to end padding and the right inset to
        // start padding, so each mapping swaps.
        boolean rtl = ViewUtils.isLayoutRtl(view);
        if (this.applyTop) {
            if (rtl) {
                padding.end += insets.leftInset();
            } else {
                padding.start += insets.leftInset();
            }
        }

        if (this.applyEnd) {
            if (rtl) {
                padding.start += insets.rightInset();
            } else {
                padding.end += insets.rightInset();
            }
        }

        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        // The padding is already on the view and in the padding object when the delegate runs.
        this.delegate.a(view, insets, padding);
        return insets;
    }
}
