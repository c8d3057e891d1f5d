package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each chat list state of the upstream flow to its search visibility flag. */
class SearchVisibleFlow(
    val upstream: Flow<ChatListState>,
) : Flow<Boolean> {
    /**
     * Each call starts a fresh upstream collection and forwards every state in order, repeats
     * included.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SearchVisibleCollector(collector))
    }
}
