package io.ralravio.feature.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.getPostNoOrNull

@Composable
internal fun ChatListScrollEffect(
    state: ChatUiState,
    listState: LazyListState
) {
    // Waits for the list only when the scroll target is positive.
    LaunchedEffect(state.postsState.scrollTarget) {
        if (state.postsState.scrollTarget > 0) {
            listState.awaitReady()
            // The target is a post number: the list scrolls to that post's row, if it is listed.
            val index = state.postsState.posts.indexOfFirst { it.getPostNoOrNull() == state.postsState.scrollTarget }
            if (index >= 0) listState.scrollToItem(index)
        }
    }
}
