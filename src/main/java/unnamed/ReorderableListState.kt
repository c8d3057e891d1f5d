/*
 * Tracks a drag-to-reorder gesture in a Compose lazy list: the dragged key, the working key order
 * and the dragged item's vertical position. While a drag is active, autoScroll runs once per
 * frame, scrolls the list when the item nears a viewport edge, and calls moveDraggedItem, which
 * swaps the dragged key with the visible item under its midpoint. finishDrag ends the drag, which
 * also stops the autoScroll loop, and returns the final key order. itemHeight must be set before
 * dragging because all edge and midpoint math uses it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReorderableListState(
    val listState: LazyListState,
    val scope: CoroutineScope
) {
    var itemHeight = 0f
    var autoScrollJob: Job? = null

    /**
     * Keys in their current order; when null, no move or finish can proceed.
     */
    val itemOrder = mutableStateOf<List<String>?>(null)
    @JvmField internal val draggedKey = mutableStateOf<String?>(null)
    /**
     * The sum of scrollOffset and dragOffset is the top of the dragged item in viewport
     * coordinates.
     */
    val scrollOffset = mutableFloatStateOf(0f)
    val dragOffset = mutableFloatStateOf(0f)

    fun getDraggedKey(): String? = draggedKey.value

    /**
     * Returns null when nothing is dragged or when no order exists. In the second case the drag
     * state is still cleared.
     */
    fun finishDrag(): Pair<String, List<String>>? {
        val key = getDraggedKey() ?: return null
        autoScrollJob?.cancel()
        autoScrollJob = null
        draggedKey.value = null
        dragOffset.floatValue = 0f
        val order = itemOrder.value ?: return null
        return Pair(key, order)
    }

    /**
     * Runs one iteration per frame and stops once the dragged key is cleared.
     */
    suspend fun autoScroll() {
        if (getDraggedKey() == null) return

        var lastFrameTime = 0L

        while (true) {
            val frameTime = withFrameNanos { it }
            // Elapsed time measured in frames of a 60 fps display
            val dt = if (lastFrameTime == 0L) 1f else (frameTime - lastFrameTime) / 1.6666667E7f
            lastFrameTime = frameTime

            val info = listState.layoutInfo

            // Edge zones reach a quarter of an item height into the viewport.
            val topAreaBoundary = info.viewportStartOffset + itemHeight * 0.25f
            val bottomAreaBoundary = info.viewportEndOffset - itemHeight * 0.25f

            val realDragOffset = scrollOffset.floatValue + dragOffset.floatValue

            // Example with itemHeight 100 and viewport start 0: the boundary is 25. An offset of
            // -25 gives (-50/100) = -0.5, so the step is -0.5 × 100 × 0.15 = -7.5 px. The step
            // never exceeds 15 px either way before dt scaling.
            val normalizedOffset = when {
                realDragOffset < topAreaBoundary -> {
                    ((realDragOffset - topAreaBoundary) / itemHeight)
                        .coerceIn(-1f..1f) * itemHeight * 0.15f
                }

                realDragOffset + itemHeight > bottomAreaBoundary -> {
                    ((realDragOffset + itemHeight - bottomAreaBoundary) / itemHeight)
                        .coerceIn(-1f..1f) * itemHeight * 0.15f
                }

                else -> 0f
            }

            val scrollIncrement = normalizedOffset * dt.coerceAtMost(3f)

            if (scrollIncrement != 0f) {
                val dragKey = getDraggedKey()
                if (dragKey != null) {
                    val draggedIndex = itemOrder.value?.indexOf(dragKey)
                    if (draggedIndex != null) {
                        val draggedItem = findItem(dragKey)

                        // Scrolls only once the layout shows the dragged item at its index in the
                        // order, so scrolling waits until the last reorder is laid out.
                        if (draggedItem != null && draggedItem.index == draggedIndex) {
                            listState.dispatchRawDelta(scrollIncrement)
                        }
                    }
                }
            }

            // Called every frame, so items that scroll under a stationary finger are still
            // swapped.
            moveDraggedItem()

            if (getDraggedKey() == null) break
        }
    }

    fun findItem(key: String): LazyListItemInfo? =
        listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }

    fun moveDraggedItem() {
        val dragKey = getDraggedKey() ?: return
        val order = itemOrder.value ?: return
        val draggedIndex = order.indexOf(dragKey)

        // The item must be visible and already laid out at its index in the order.
        val draggedItem = findItem(dragKey)
        if (draggedItem == null || draggedItem.index != draggedIndex) return

        val startOffset = clampDragOffset()
        val middleOfItemOffset = startOffset + itemHeight / 2f

        // The target is the first other visible item whose vertical span contains the dragged
        // item's midpoint.
        val target = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { item ->
                item.key != dragKey &&
                        middleOfItemOffset >= item.offset &&
                        middleOfItemOffset < item.offset + item.size
            } ?: return

        val stateList = itemOrder.value ?: return
        val from = stateList.indexOf(dragKey)
        // The cast lets indexOf take the item's untyped key.
        val to = (stateList as List<Any?>).indexOf(target.key)

        if (from < 0 || to < 0) return

        val firstVisible = listState.firstVisibleItemIndex
        val firstVisibleOffset = listState.firstVisibleItemScrollOffset

        val newList = stateList.toMutableList()
        // For example, [a, b, c] with from 0 and to 2: removeAt leaves [b, c], and add(2, a) gives
        // [b, c, a].
        newList.add(to, newList.removeAt(from))
        itemOrder.value = newList

        // Keep the viewport anchored when the first visible item takes part in the move
        if (from != firstVisible && to != firstVisible) return

        // Any running fling is stopped so that it does not override the scroll position restored
        // below.
        if (listState.isScrollInProgress) {
            scope.launch {
                listState.stopScroll()
            }
        }
        listState.requestScrollToItem(firstVisible, firstVisibleOffset)
    }

    fun clampDragOffset(): Float {
        val info = listState.layoutInfo
        val start = info.viewportStartOffset.toFloat()
        // When the viewport is shorter than an item, end is raised to start so the range for
        // coerceIn stays valid.
        val end = (info.viewportEndOffset - itemHeight).let { if (it < start) start else it }

        return (scrollOffset.floatValue + dragOffset.floatValue).coerceIn(start, end)
    }
}
