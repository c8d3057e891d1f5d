package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.SharedFlow

private suspend fun chatListCollectJob(
    listState: LazyListState,
    events: SharedFlow<Unit>,
) {
    // Each event scrolls to top; collecting a SharedFlow never completes normally.
    events.collect(ListStateCollector<Unit>(listState))
}
