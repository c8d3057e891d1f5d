@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class SafeCollectFlow<T>(val flow: FlowCollector<T>, val safeCollector: suspend FlowCollector<T>.() -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) = flow.emit(value)

    // Runs the action on a safe wrapper of the downstream collector, then on any chained instance.
    suspend fun runAction() {
        val collector = SafeCollector(flow, coroutineContext)
        try {
            collector.safeCollector()
        } finally {
            // Runs in finally, so the collector is released even when the action throws.
            collector.releaseIntercepted()
        }

        // A chained instance runs after this one, so actions run from the outer instance inward.
        if (flow is SafeCollectFlow<*>) {
            flow.runAction()
        }
    }
}
