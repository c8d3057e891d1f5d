package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateMapFlow(private val upstream: Flow<*>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StateMapCollector<Any?>(collector))
    }

    private class StateMapCollector<T>(
        private val collector: FlowCollector<String?>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every upstream value must be an ExpandedCallState. Any other type throws ClassCastException
            // and ends collection.
            val mappedValue = (value as ExpandedCallState).background
            collector.emit(mappedValue)
        }
    }
}
