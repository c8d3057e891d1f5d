package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RemindersRowsCollector {
    /**
     * Emits exactly one EmptyParams value, then completes.
     */
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value = EmptyParams)
    }
}
