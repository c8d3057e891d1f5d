/*
 * Forwards each CallStateEvent's state string downstream, so collectors see only the state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedStateCollector4<T>(val downstream: FlowCollector<String>) : FlowCollector<CallStateEvent> {
    override suspend fun emit(value: CallStateEvent) {
        downstream.emit(value.state)
    }
}
