/*
 * Filters an upstream flow by wrapping the downstream collector, so each collect call subscribes
 * upstream again and passes on only values that are instances of le2.b.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate Flow implementation that passes on only [le2.b] emissions.
 */
class ConstraintFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ConstraintFilterCollector(collector))
    }

    class ConstraintFilterCollector(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A null value fails this type check, so nulls never reach the downstream collector.
            if (value is le2.b) {
                collector.emit(value)
            }
        }
    }
}
