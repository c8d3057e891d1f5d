package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MentionsRowsCollector2 {
    /**
     * Emits one Unit, returning once the collector has accepted it.
     */
    suspend fun collect(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
