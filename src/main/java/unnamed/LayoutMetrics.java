/*
 * Adapts a layout state to the pager-layout interface. Sizes and padding come from the state's
 * layout info and viewport size, the scroll fraction and scale come from helper functions, and
 * scroll requests go to the state's suspending scroll call. The reverse flag only swaps the order
 * of the page-size values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LayoutMetrics implements PagerLayout {
    public final LayoutState layoutState;
    public final boolean reverseLayout;

    public LayoutMetrics(LayoutState layoutState, boolean z) {
        this.layoutState = layoutState;
        this.reverseLayout = z;
    }

    @Override // unnamed.PagerLayout
    public final int getMainAxisSize() {
        LayoutState layoutState = this.layoutState;
        // Vertical orientation takes the low 32 bits of the packed size and any other orientation
        // takes the high 32 bits. For example, packed 0x00000064_000000C8 gives 200 when vertical
        // and 100 otherwise.
        return (int) (layoutState.getLayoutInfo().getOrientation() == Orientation.Vertical ? layoutState.getLayoutInfo().getPackedSize() & 4294967295L : layoutState.getLayoutInfo().getPackedSize() >> 32);
    }

    @Override // unnamed.PagerLayout
    public final IntSize2 getPageSize() {
        LayoutState layoutState = this.layoutState;
        // With reverse set, the viewport size comes second and 1 comes first; without it the order
        // is swapped.
        return this.reverseLayout ? new IntSize2(layoutState.getViewportSize(), 1) : new IntSize2(1, layoutState.getViewportSize());
    }

    @Override // unnamed.PagerLayout
    public final float getScrollFraction() {
        return Preconditions.computeScrollFraction(this.layoutState);
    }

    @Override // unnamed.PagerLayout
    public final int getTotalSize() {
        LayoutState layoutState = this.layoutState;
        // The total is the start and end content padding added together.
        return layoutState.getLayoutInfo().getEndPadding() + layoutState.getLayoutInfo().getStartPadding();
    }

    @Override // unnamed.PagerLayout
    public final float getLayoutScale() {
        LayoutState layoutState = this.layoutState;
        return LayoutDefaults.computeOffset(layoutState.getLayoutInfo(), layoutState.getViewportSize());
    }

    @Override // unnamed.PagerLayout
    public final Object scrollToIndex(int i, Continuation semanticsScrollToIndexContinuation) {
        Object scrollToItem = LayoutState.scrollToItem(this.layoutState, i, semanticsScrollToIndexContinuation);
        // A suspended marker is passed up so the caller also suspends; any finished result is
        // replaced by Unit.
        return scrollToItem == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollToItem : Unit.INSTANCE;
    }
}
