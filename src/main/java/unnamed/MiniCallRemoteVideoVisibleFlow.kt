/*
 * Maps each upstream element, cast to MiniCallUiState, to its remoteVideoVisible flag; any other
 * element type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MiniCallRemoteVideoVisibleFlow<T>(private val upstream: Flow<T>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            collector.emit((value as MiniCallUiState).remoteVideoVisible)
        }
    }
}
