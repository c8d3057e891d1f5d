/*
 * Adapts a flow of mini-call UI states into a flow of the other user's data. Collecting it
 * collects the upstream and routes each state through MappedFlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MiniCallOtherUserFlow(
    private val upstream: Flow<MiniCallUiState>,
) : Flow<CallUserViewModel?> {

    override suspend fun collect(collector: FlowCollector<CallUserViewModel?>) {
        // Forwards only each state's otherUserData, one emit per upstream value, without dropping
        // repeats.
        upstream.collect(MappedFlowCollector(collector))
    }

    class MappedFlowCollector(
        private val collector: FlowCollector<CallUserViewModel?>,
    ) : FlowCollector<MiniCallUiState> {

        override suspend fun emit(value: MiniCallUiState) {
            // A null otherUserData is passed downstream as is, since the output element type is
            // nullable.
            collector.emit(value.otherUserData)
        }
    }
}
