/*
 * Passes each changed last visible index to the callback, restarting collection whenever the
 * layout info or the post list changes; indices of 0 or below are never reported.
 */
package io.ralravio.feature.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState

@Composable
internal fun ChatLastVisibleObserver(
    listState: LazyListState,
    state: ChatUiState,
    currentOnLastVisiblePost: State<(Int) -> Unit>
) {
    LaunchedEffect(listState.layoutInfo, state.postsState.posts) {
        snapshotFlow { lastVisibleIndex(listState, state) }.collect { lastIndex ->
            if (lastIndex > 0) currentOnLastVisiblePost.value(lastIndex)
        }
    }
}
