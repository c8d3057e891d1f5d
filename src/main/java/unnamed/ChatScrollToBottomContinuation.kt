/*
 * Decides whether a scroll-to-bottom flag is set by watching a lazy list's first visible item and
 * its offset. Near the top it forces the flag off. Elsewhere it adds up signed scroll distance and
 * flips the flag only after a full toggle distance builds up in one direction, then clears the
 * sum.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.math.abs

suspend fun scrollToBottomFabVisibility(
    toggleDistancePx: Int,
    listState: LazyListState,
    showScrollToBottomFab: MutableState<Boolean>,
) {
    var lastFirstVisibleItemIndex = listState.firstVisibleItemIndex
    var lastFirstVisibleItemOffset = listState.firstVisibleItemScrollOffset
    var scrollDownDistance = 0

    snapshotFlow {
        listState.firstVisibleItemIndex to
                listState.firstVisibleItemScrollOffset
    }.collect { (index, offset) ->
        var distance = if (index == lastFirstVisibleItemIndex) {
            abs(offset - lastFirstVisibleItemOffset)
        } else {
            // Moving to a different first item counts as a whole toggle distance, so a single
            // forward item change shows a hidden flag.
            toggleDistancePx
        }
        // distance counts negative when the last scroll went backward
        if (!listState.lastScrolledForward) {
            distance = -distance
        }
        lastFirstVisibleItemIndex = index
        lastFirstVisibleItemOffset = offset
        if (index < 4) {
            showScrollToBottomFab.value = false
            scrollDownDistance = 0
        } else {
            if (!showScrollToBottomFab.value) {
                // With a toggle of 100, a sum of 40 plus a 70 px forward move clamps to 100 and
                // shows the flag. Backward moves cannot push the sum below 0.
                scrollDownDistance = (scrollDownDistance + distance)
                    .coerceIn(0, toggleDistancePx)
                if (scrollDownDistance >= toggleDistancePx) {
                    showScrollToBottomFab.value = true
                    scrollDownDistance = 0
                }
            } else {
                scrollDownDistance = (scrollDownDistance + distance)
                    .coerceIn(-toggleDistancePx, 0)
                if (scrollDownDistance <= -toggleDistancePx) {
                    showScrollToBottomFab.value = false
                    scrollDownDistance = 0
                }
            }
        }
    }
}
