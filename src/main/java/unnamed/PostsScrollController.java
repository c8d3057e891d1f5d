/*
 * Keeps a RecyclerView's scroll place across a data swap. beforeDataSet copies the height and the
 * new and old item lists, then derives a ScrollPositionData from them and from the
 * LinearLayoutManager's current views. afterDataSet applies that result, so it must follow
 * beforeDataSet for the same swap. The cases are tried in order: jump to an awaited post once it
 * is present and not a PostFoldingItem, keep the first visible item in place after unfolding down
 * from a post, or go to position 0 when a new first item arrived while position 0 was fully
 * visible.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostsScrollController implements PostsScrollCallbacks {
    public static final int $stable = 8;
    /**
     * Thread number of a post to scroll to once it appears. Null when none is awaited. Set from
     * outside and cleared by applyScrollData.
     */
    private Integer awaitingPostToShow;
    /**
     * Thread number of the post that items were unfolded down from. Null when none is pending.
     */
    private Integer awaitingUnfoldDownOn;
    /**
     * Height in pixels from the last beforeDataSet. It supplies the default offset and the
     * measured offset.
     */
    private int height;
    private final LinearLayoutManager linearLayoutManager;
    /**
     * These lists hold copies of the caller's lists from the last beforeDataSet, cleared and
     * refilled on each call.
     */
    private final List<Object> postsBeforeDataSet;
    private final List<Object> postsWithDataSet;
    /**
     * Computed in beforeDataSet and read by afterDataSet. Null until the first beforeDataSet.
     */
    private ScrollPositionData scrollPositionData;

    public PostsScrollController(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
        this.postsWithDataSet = new ArrayList();
        this.postsBeforeDataSet = new ArrayList();
    }

    @Override 
    public Integer getAwaitingPostToShow() {
        return this.awaitingPostToShow;
    }

    @Override
    public void setAwaitingPostToShow(Integer awaitingPostToShow) {
        this.awaitingPostToShow = awaitingPostToShow;
    }

    @Override 
    public Integer getAwaitingUnfoldDownOn() {
        return this.awaitingUnfoldDownOn;
    }

    @Override
    public void setAwaitingUnfoldDownOn(Integer inThreadPosition) {
        this.awaitingUnfoldDownOn = inThreadPosition;
    }

    @Override 
    public void beforeDataSet(int height, List<? extends Object> newPosts, List<? extends Object> oldPosts) {
        this.height = height;
        this.postsWithDataSet.clear();
        this.postsWithDataSet.addAll(newPosts);
        this.postsBeforeDataSet.clear();
        this.postsBeforeDataSet.addAll(oldPosts);
        // Must run after both lists are refilled, because getScrollPosData reads them together
        // with the layout manager's current positions and views.
        this.scrollPositionData = getScrollPosData();
    }

    @Override
    public void afterDataSet(Function1<? super Integer, Unit> reportNewPosition) {
        // Does nothing when beforeDataSet has never run.
        if (this.scrollPositionData != null) {
            applyScrollData(reportNewPosition);
        }
    }

    private final void applyScrollData(Function1<? super Integer, Unit> report) {
        ScrollPositionData scrollPositionData = this.scrollPositionData;
        if (scrollPositionData != null) {
            int unfoldedPostHeight = this.height;
            Integer savedOffset = scrollPositionData.getSavedOffset();
            // A saved offset is used as is: 300 stays 300, and with none a height of 1200 gives
            // half, 600.
            int offsetPx = savedOffset != null ? savedOffset.intValue() : unfoldedPostHeight / 2;
            Integer positionToScroll = scrollPositionData.getPositionToScroll();
            if (positionToScroll != null) {
                int position = positionToScroll.intValue();
                // Set the pending position and offset, drop the pending saved state and relayout
                this.linearLayoutManager.scrollToPositionWithOffset(position, offsetPx);
            }
            // The report runs only while a post is awaited, and it receives getPositionToScroll,
            // which may be null. It must come before the loop below, which clears the awaited
            // post.
            if (getAwaitingPostToShow() != null) {
                report.invoke(scrollPositionData.getPositionToScroll());
            }
            if (!this.postsWithDataSet.isEmpty()) {
                Iterable post = this.postsWithDataSet;
                if (!(post instanceof Collection) || !((Collection) post).isEmpty()) {
                    // Once any post is shown, nothing is awaited anymore
                    for (Object obj : post) {
                        if (obj instanceof PostItem) {
                            setAwaitingUnfoldDownOn((Integer) null);
                            setAwaitingPostToShow((Integer) null);
                            break;
                        }
                    }
                }
            }
        }
        // The field is read again here. needScrollToBottom can be true only in the last case of
        // getScrollPosData, where no position to scroll is set.
        ScrollPositionData scrollPositionData2 = this.scrollPositionData;
        if (scrollPositionData2 != null && scrollPositionData2.getNeedScrollToBottom()) {
            this.linearLayoutManager.scrollToPosition(0);
        }
    }

    private final ScrollPositionData getScrollPosData() {
        Object obj;
        // Example: 20 old items and 25 new ones whose first items differ make all three flags
        // true.
        boolean hasDataReplaced = !this.postsBeforeDataSet.isEmpty() && !this.postsWithDataSet.isEmpty();
        boolean postAdded = this.postsWithDataSet.size() > this.postsBeforeDataSet.size();
        // The lists run newest first (the layout is reversed), so the last post is the first item.
        boolean lastPostChanged = !Intrinsics.areEqual(CollectionsKt.firstOrNull(this.postsBeforeDataSet), CollectionsKt.firstOrNull(this.postsWithDataSet));
        Integer offsetPx = null;
        // Once the awaited post appears unfolded, scroll to its first item
        for (Object obj2 : this.postsWithDataSet) {
            if (obj2 instanceof PostItem) {
                int threadPosition = ((PostItem) obj2).getInThreadNumber();
                Integer awaitingPostToShow2 = getAwaitingPostToShow();
                // A PostFoldingItem with the awaited number does not count, so waiting goes on
                // while that post is folded. The inner search then stops at the first PostItem
                // with that number, whether or not it is a PostFoldingItem.
                if (awaitingPostToShow2 != null && threadPosition == awaitingPostToShow2.intValue() && !(obj2 instanceof PostFoldingItem)) {
                    Iterator<Object> it = this.postsWithDataSet.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (obj instanceof PostItem) {
                            int threadPosition2 = ((PostItem) obj).getInThreadNumber();
                            Integer awaitingPostToShow3 = getAwaitingPostToShow();
                            if (awaitingPostToShow3 != null && threadPosition2 == awaitingPostToShow3.intValue()) {
                                break;
                            }
                        }
                    }
                    // The index is taken in the new list. The offset stays null, so
                    // applyScrollData falls back to half the height.
                    Integer positionToScroll = CollectionsKt.indexOf(this.postsWithDataSet, obj);
                    return new ScrollPositionData(positionToScroll, null, false);
                }
            }
        }
        // Posts were unfolded down from a post: keep the visible item in place
        for (Object obj3 : this.postsWithDataSet) {
            if (obj3 instanceof PostItem) {
                int threadPosition = ((PostItem) obj3).getInThreadNumber();
                Integer awaitingUnfoldDownOn = getAwaitingUnfoldDownOn();
                if (awaitingUnfoldDownOn != null && threadPosition == awaitingUnfoldDownOn.intValue()) {
                    // The position and view come from the current layout, in terms of the old
                    // list, which is why the size difference is added below.
                    int firstVisiblePos = this.linearLayoutManager.findFirstVisibleItemPosition();
                    View startView2 = this.linearLayoutManager.findViewByPosition(firstVisiblePos);
                    if (startView2 != null) {
                        // Measured on the old layout: height 1000 and a view bottom of 400 give
                        // 600, applied as is. With no view the offset stays null.
                        offsetPx = this.height - startView2.getBottom();
                    }
                    // Shifts the old first visible position by the number of items added. Example:
                    // 10 old items, 16 new ones and first visible 3 give 16 + 3 - 10 = 9. With no
                    // visible item the position is -1, giving 5.
                    Integer positionToScroll = this.postsWithDataSet.size() + firstVisiblePos - this.postsBeforeDataSet.size();
                    return new ScrollPositionData(positionToScroll, offsetPx, false);
                }
            }
        }
        boolean scrollToBottom = false;
        // Scrolling to position 0 is asked for only when both lists were non-empty, the list grew
        // and its first item changed.
        if (hasDataReplaced && postAdded && lastPostChanged) {
            LinearLayoutManager linearLayoutManager2 = this.linearLayoutManager;
            int visiblePosition = linearLayoutManager2.findFirstCompletelyVisibleItemPosition();
            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
            // which also leaves this false.
            scrollToBottom = visiblePosition == 0;
        }
        return new ScrollPositionData(null, null, scrollToBottom);
    }
}
