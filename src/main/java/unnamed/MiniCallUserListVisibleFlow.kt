/*
 * Turns a stream of mini-call UI states into a Boolean stream. Each upstream state is collected
 * through a MiniCallUserListVisibleCollector that wraps the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MiniCallUserListVisibleFlow(
    private val upstream: Flow<MiniCallUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            MiniCallUserListVisibleCollector<MiniCallUiState>(collector)
        )
    }
}
