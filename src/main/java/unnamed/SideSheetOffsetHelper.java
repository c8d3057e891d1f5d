/*
 * Offset and gesture rules for a side sheet whose margins and inner edge are on the left, reading
 * its sizes from the behavior object. Positions run along x: hidden sits at minus (l + o) and
 * expanded at max(0, n + o). The slide offset maps linearly between the two, and the boolean
 * checks compare view edges or velocities against these values.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetHelper extends SheetOffsetDelegate {
    public final SideSheetBehavior<? extends View> sheet;

    public SideSheetOffsetHelper(SideSheetBehavior<? extends View> sheet) {
        super();
        this.sheet = sheet;
    }

    @Override
    public final int calculateInnerMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override
    public final float calculateSlideOffset(int left) {
        float hiddenOffset = this.getHiddenOffset();
        // Example: hidden -300 and expanded 0 give 0 at left -300 and 1 at left 0. The result is
        // not clamped.
        return (left - hiddenOffset) / (this.getExpandedOffset() - hiddenOffset);
    }

    @Override
    public final int getCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override
    public final int getExpandedOffset() {
        // Clamped at 0, so a negative sum of n and o leaves the expanded position at 0.
        return Math.max(0, this.sheet.n + this.sheet.o);
    }

    @Override
    public final int getHiddenOffset() {
        return -this.sheet.l - this.sheet.o;
    }

    @Override
    public final int getMaxViewPositionHorizontal() {
        return this.sheet.o;
    }

    @Override
    public final int getMinViewPositionHorizontal() {
        return -this.sheet.l;
    }

    @Override
    public final <V extends View> int getOuterEdge(V view) {
        return view.getRight() + this.sheet.o;
    }

    @Override
    public final int getParentInnerEdge(CoordinatorLayout layout) {
        return layout.getLeft();
    }

    @Override
    public final int getSheetEdge() {
        return 1;
    }

    @Override
    public final boolean isExpandingOutwards(float velocity) {
        boolean result;
        // Only a positive velocity counts as outward; zero does not.
        if (velocity > 0.0F) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean isReleasedCloseToInnerEdge(View view) {
        boolean result;
        // Compares the right edge with half the travel, in integer division: hidden -300 and
        // expanded 0 give a threshold of 150.
        if (view.getRight() < (this.getExpandedOffset() - this.getHiddenOffset()) / 2) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean isSwipeSignificant(float velocityX, float velocityY) {
        boolean result;
        // Needs motion that is mostly horizontal and faster than 500 in magnitude: (600, 100)
        // passes, (600, 700) does not.
        if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean shouldHide(View view, float velocity) {
        boolean result;
        // Projects the left edge by k times the velocity and returns true when the magnitude
        // exceeds 0.5.
        if (Math.abs((float)view.getLeft() + this.sheet.k * velocity) > 0.5F) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void updateCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams params, int leftMargin) {
        params.leftMargin = leftMargin;
    }

    @Override
    public final void updateCoplanarSiblingLayoutParams(ViewGroup.MarginLayoutParams params, int sheetLeft, int leftMargin) {
        // The sibling margin changes only while sheetLeft is at most m.
        if (sheetLeft <= this.sheet.m) {
            params.leftMargin = leftMargin;
        }

    }
}
