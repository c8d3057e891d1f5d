/*
 * Sizes and places a view below an AppBarLayout header inside a CoordinatorLayout. m gives the
 * view the parent height plus the header's scroll range, minus the header height. A search-bar
 * behavior keeps the header height and instead shifts the view up behind the header. layoutChild
 * places the view from the header's bottom edge, applies gravity, lifts it by an overlap clamped
 * to offset and records the gap. findHeader, supplied by subclasses, picks the header; with none,
 * both methods fall back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public abstract class HeaderLayoutBehavior extends OffsetBehavior<View> {
    /**
     * Upper bound of the upward overlap in layoutChild; 0 turns the overlap off.
     */
    public int offset;
    public final Rect childBounds = new Rect();
    public final Rect layoutBounds = new Rect();
    /**
     * Distance from the header's bottom to the child's top after gravity, before the overlap
     * shift; 0 when there is no header.
     */
    public int layoutGap = 0;

    public HeaderLayoutBehavior() {}

    public float getOverlapRatio(View header) {
        return 1.0F;
    }

    public int getScrollRange(View header) {
        return header.getMeasuredHeight();
    }

    @Override
    public final boolean m(CoordinatorLayout layout, View view, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec) {
        int height = view.getLayoutParams().height;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; a fixed height returns false.
        if (height == -1 || height == -2) {
            View header = findHeader(layout.e(view));
            if (header != null) {
                int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A zero size falls back to the layout's current height. A header that fits system
                // windows adds the top and bottom insets.
                if (size > 0) {
                    if (header.getFitsSystemWindows()) {
                        SystemInsets lastWindowInsets = layout.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            int top = lastWindowInsets.top();
                            size += lastWindowInsets.bottom() + top;
                        }
                    }
                } else {
                    size = layout.getHeight();
                }
                // Example: parent size 1000 and a 200-tall header with the default scroll range of
                // 200 give 1200, then 1000 after removing the header. A search-bar behavior keeps
                // 1200 and is shifted up by 200.
                int availableHeight = getScrollRange(header) + size;
                int headerHeight = header.getMeasuredHeight();
                // A search bar's scrolling view sits behind the header instead of below it.
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    view.setTranslationY(-headerHeight);
                } else {
                    view.setTranslationY(0.0F);
                    availableHeight -= headerHeight;
                }
                // MATCH_PARENT measures exactly (1073741824 is EXACTLY), WRAP_CONTENT at most
                // (Integer.MIN_VALUE is AT_MOST).
                layout.s(view, parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(availableHeight,
                                height == -1 ? 1073741824 : Integer.MIN_VALUE));
                return true;
            }
        }
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout layout, View view, int layoutDirection) {
        View header = findHeader(layout.e(view));
        int overlap = 0;
        if (header != null) {
            CoordinatorLayout.f layoutParams = (CoordinatorLayout.f) view.getLayoutParams();
            int left = layout.getPaddingLeft() + layoutParams.leftMargin;
            // The frame starts at the header's bottom and spans the layout's height less bottom
            // padding and margin, so it reaches past the layout's bottom whenever the header's
            // bottom is below zero.
            int top = header.getBottom() + layoutParams.topMargin;
            int right = layout.getWidth() - layout.getPaddingRight() - layoutParams.rightMargin;
            int height = layout.getHeight();
            int bottom = header.getBottom() + height - layout.getPaddingBottom() - layoutParams.bottomMargin;
            Rect childBounds = this.childBounds;
            childBounds.set(left, top, right, bottom);
            SystemInsets lastWindowInsets = layout.getLastWindowInsets();
            // Horizontal insets are removed only when the layout fits system windows and the child
            // does not.
            if (lastWindowInsets != null && layout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                int boundsLeft = childBounds.left;
                childBounds.left = lastWindowInsets.left() + boundsLeft;
                childBounds.right -= lastWindowInsets.right();
            }
            int gravity = layoutParams.c;
            // A gravity of 0 becomes 8388659, which is TOP | START.
            int resolvedGravity = gravity == 0 ? 8388659 : gravity;
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            Rect layoutBounds = this.layoutBounds;
            Gravity.apply(resolvedGravity, measuredWidth, measuredHeight, childBounds, layoutBounds, layoutDirection);
            // Example: offset 40 and ratio 0.5 give an overlap of 20, moving the child up 20
            // pixels.
            if (offset != 0) {
                float ratio = getOverlapRatio(header);
                int maxOverlap = offset;
                overlap = NumberUtils.clamp((int) (ratio * maxOverlap), 0, maxOverlap);
            }
            view.layout(layoutBounds.left, layoutBounds.top - overlap, layoutBounds.right,
                    layoutBounds.bottom - overlap);
            layoutGap = layoutBounds.top - header.getBottom();
            return;
        }
        layout.r(view, layoutDirection);
        layoutGap = 0;
    }

    public HeaderLayoutBehavior(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Picks the header from the list the layout's e returns for the child. A null result sends
     * both m and layoutChild to their fallbacks.
     */
    public abstract AppBarLayout findHeader(ArrayList views);
}
