/*
 * Turns a flow of mini call UI states into a flow of each state's myData by wrapping the
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedFlow(public val upstream: Flow<MiniCallUiState>) : Flow<CallUserViewModel?> {
    override suspend fun collect(collector: FlowCollector<CallUserViewModel?>) {
        upstream.collect(MappedCollector(collector))
    }

    public class MappedCollector(public val collector: FlowCollector<CallUserViewModel?>) :
        FlowCollector<MiniCallUiState> {
        override suspend fun emit(value: MiniCallUiState) {
            // A null myData is emitted as it is.
            collector.emit(value.myData)
        }
    }
}
