/*
 * Turns a MiniCallUiState flow into a Boolean flow of localVideoVisible, emitting once per
 * upstream state, repeats included.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallStateMapper(
    val upstream: Flow<MiniCallUiState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { state ->
            collector.emit(state.localVideoVisible)
        }
    }
}
