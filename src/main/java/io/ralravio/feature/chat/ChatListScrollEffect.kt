package io.ralravio.feature.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun ChatListScrollEffect(
    state: ChatUiState,
    listState: LazyListState
) {
    // Waits for the list only when the scroll target is positive.
    LaunchedEffect(state.postsState.scrollTarget) {
        if (state.postsState.scrollTarget > 0) {
            listState.awaitReady()
        }
    }
}
