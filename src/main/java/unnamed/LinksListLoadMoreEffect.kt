/*
 * Builds a composable effect that requests the next page of links once the list end is reached.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Suppress("EffectKeys")
fun linksListLoadMoreEffect(
    state: PagingState<ChatLink>,
    reachedEnd: State<Boolean>,
    loadMore: State<() -> Unit>
): @Composable () -> Unit = {
    LaunchedEffect(reachedEnd.value) {
        // Runs only when reachedEnd changes, so a later hasMore change alone loads nothing.
        if (reachedEnd.value && state.hasMore) {
            loadMore.value.invoke()
        }
    }
}
