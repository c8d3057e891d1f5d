/*
 * Wraps a flow of call state events as a flow of their stateText strings, mapping each value as it
 * is collected from upstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringMapFlow(
    val upstream: Flow<CallStateEvent>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringMapCollector(collector))
    }
    class StringMapCollector<T : CallStateEvent>(
        val collector: FlowCollector<String>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(value.stateText)
        }

    }
}
