/*
 * Scrolls the chat list so the highlight target is roughly centred, marks it highlighted, then
 * reports the target as consumed. The effect restarts whenever the target changes; a null target,
 * or one not among the listed posts, stops it before any scroll or consume.
 */
package io.ralravio.feature.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import unnamed.postNoOrNull

@Composable
internal fun ChatHighlightScrollEffect(
    state: ChatUiState,
    listState: LazyListState,
    highlightedPostNo: MutableIntState,
    currentOnScrollTargetConsume: State<() -> Unit>
) {
    LaunchedEffect(state.postsState.highlightTarget) {
        val targetNo = state.postsState.highlightTarget ?: return@LaunchedEffect
        val targetIndex = state.postsState.posts.indexOfFirst { it.postNoOrNull == targetNo }
        if (targetIndex < 0) return@LaunchedEffect

        // Center the target item, estimating its size from the average visible item size.
        val info = listState.layoutInfo
        // With no visible items the average is NaN, so the size estimate falls back to 0.
        val averageItemSize = info.visibleItemsInfo.map { it.size }.average()
            .takeIf { !it.isNaN() }?.toInt() ?: 0
        val viewportSize = info.viewportEndOffset - info.viewportStartOffset
        // For example, a 1000 px viewport and 200 px average items give an offset of -(800 / 2) =
        // -400.
        val scrollOffset = -((viewportSize - averageItemSize) / 2)
        listState.scrollToItem(targetIndex, scrollOffset)
        // While posts are still loading the list scrolls but nothing is highlighted; the target is
        // consumed either way.
        if (!state.postsState.isLoading) {
            highlightedPostNo.intValue = targetNo
        }
        currentOnScrollTargetConsume.value()
    }
}
