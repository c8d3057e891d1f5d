/*
 * Flow of the peer ids carried by upstream call state events, one per event, in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedIntFlow(private val upstream: Flow<CallStateEvent>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { event ->
            collector.emit(event.peerId)
        }
    }
}
