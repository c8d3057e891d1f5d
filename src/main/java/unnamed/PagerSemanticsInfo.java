/*
 * Adapts a LazyLayoutInfo to PagerLayout, giving page size, scroll positions, a size whose two
 * dimensions depend on orientation, and scrolling. Scroll positions count each page as 500 units
 * plus the first visible offset. getViewportSize adds 100 to that while the layout can still
 * scroll forward. pageCount is created once in the constructor from a PagerStateLambda over the
 * same viewport.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerSemanticsInfo implements PagerLayout {
    public final LazyLayoutInfo viewport;
    public final boolean vertical;
    public final k13 pageCount;

    public PagerSemanticsInfo(LazyLayoutInfo viewport, boolean vertical) {
        this.viewport = viewport;
        this.vertical = vertical;
        this.pageCount = androidx.compose.runtime.d.b(new PagerStateLambda(viewport, 2));
    }

    @Override
    public final int getPageSize() {
        LazyLayoutInfo viewport = this.viewport;
        int itemSize = viewport.layoutInfo().itemSize();
        // Page size is item size plus spacing; for example, 300 + 16 = 316.
        return viewport.layoutInfo().itemSpacing() + itemSize;
    }

    @Override
    public final float getViewportSize() {
        LazyLayoutInfo viewport = this.viewport;
        // Each page counts as 500 scroll units.
        int page = viewport.firstVisiblePage();
        int offset = viewport.firstVisibleOffset();
        if (viewport.canScrollForward()) {
            // For example, page 2 with offset 40 gives 2*500 + 40 + 100 = 1140.0 while scrolling
            // forward is possible, and 1040.0 once it is not.
            return page * 500 + offset + 100.0F;
        }
        return page * 500 + offset;
    }

    @Override
    public final IntSize2 getOrientation() {
        // Vertical puts the page count first and 1 second, and horizontal does the reverse.
        return this.vertical
                ? new IntSize2(((Number) this.pageCount.getValue()).intValue(), 1)
                : new IntSize2(1, ((Number) this.pageCount.getValue()).intValue());
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Vertical layouts take the low 32 bits and horizontal layouts the high 32 bits.
        LazyLayoutInfo viewport = this.viewport;
        // The packed size keeps one dimension in the high and the other in the low 32 bits.
        return (int) (viewport.layoutInfo().orientation() == uf7.Vertical
                ? viewport.layoutInfo().viewportSize() & 0xffffffffL
                : viewport.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float getScrollOffset() {
        LazyLayoutInfo viewport = this.viewport;
        // Same formula as getViewportSize without the forward allowance; for example, page 3 with
        // offset 12 gives 1512.0.
        return viewport.firstVisiblePage() * 500 + viewport.firstVisibleOffset();
    }

    @Override
    public final Object scrollToPage(int targetPage, Continuation continuation) {
        Object result = LazyLayoutInfo.scrollToPage(this.viewport, targetPage, continuation);
        // When the scroll suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so
        // the coroutine resumes later; any other result is replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
