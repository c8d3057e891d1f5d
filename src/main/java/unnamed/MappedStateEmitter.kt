/*
 * Re-emits each ChatListState's connectionState into the wrapped collector, dropping the rest.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedStateEmitter(val collector: FlowCollector<ConnectionState>): FlowCollector<ChatListState> {
    override suspend fun emit(value: ChatListState) {
        collector.emit(value.connectionState)
    }
}
