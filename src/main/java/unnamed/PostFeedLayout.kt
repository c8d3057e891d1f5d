/*
 * Shared spacing values, plus two feed helpers: an effect that triggers pagination while scrolling
 * and a centered progress indicator. The effect watches the list's last visible index through a
 * snapshot flow. It calls the latest onLoadMore whenever that index changes and lands within three
 * of the end.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged

val itemSpacing: Dp = 8.dp
val smallSpacing: Dp = 8.dp
val largeSpacing: Dp = 12.dp

@Composable
fun LoadMoreEffect(
    listState: LazyListState,
    onLoadMore: () -> Unit,
) {
    // The collector reads the newest lambda, so a changed onLoadMore takes effect without
    // restarting the effect.
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    // Keyed on listState, so the collection restarts only if a different list state is passed.
    LaunchedEffect(listState) {
        // Emits only when the last visible index changes. With 20 items, indexes 17, 18 and 19
        // each fire once, so onLoadMore may run several times before new items arrive.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                val totalItems = listState.layoutInfo.totalItemsCount
                // Load more once one of the last three items is visible.
                if (lastVisibleIndex != null && totalItems > 0 && lastVisibleIndex >= totalItems - 3) {
                    currentOnLoadMore()
                }
            }
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // Full width with 16dp padding, so the spinner sits centered in its own row.
    Box(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
