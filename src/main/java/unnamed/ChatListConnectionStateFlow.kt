package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the chat list state to its connection state
class ChatListConnectionStateFlow(val source: Flow<ChatListState>): Flow<ConnectionState> {
    /**
     * Cold: each collect subscribes to source anew and maps every value.
     */
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        source.collect(MappedStateEmitter(collector))
    }
}
