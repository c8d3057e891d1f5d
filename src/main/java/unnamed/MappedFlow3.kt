/*
 * Adapts a flow of call state events into a flow of their flag values, forwarding each upstream
 * event to the downstream collector as it arrives.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedFlow3(
    private val upstream: Flow<CallStateEvent>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedFlowCollector<Any>(collector))
    }

    private class MappedFlowCollector<T>(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            this@MappedFlowCollector.collector.emit(
                (value as CallStateEvent).flag
            )
        }
    }
}
