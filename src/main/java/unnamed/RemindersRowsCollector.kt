package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RemindersRowsCollector {
    /**
     * Emits exactly one Unit value, then completes.
     */
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value = Unit)
    }
}
