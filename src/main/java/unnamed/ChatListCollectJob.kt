package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

private suspend fun chatListCollectJob(
    listState: LazyListState,
    events: SharedFlow<Unit>,
) {
    // Each event scrolls to top; collecting a SharedFlow never completes normally.
    events.collect(ListStateCollector<Unit>(listState))
}

/** While the chats list shows: each of the fragment's events (a tag chosen) scrolls it back to its top. */
class ChatListCollectJob(
    private val fragment: ChatListFragment,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = chatListCollectJob(listState, fragment.events)
}
