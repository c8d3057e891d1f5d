/*
 * Wraps an upstream flow so each emitted value first runs a suspending action, then goes unchanged
 * to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow(private val upstream: Flow<Any?>, private val onEachAction: suspend (Any?) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // An exception thrown here stops this value from reaching downstream.
                    onEachAction(value)

                    collector.emit(value)
                }
            }
        )
    }
}
