/*
 * Passes every collected value to block; with single set, it then cancels scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class LifecycleFlowEmitter<T: Any>(val block: (value: T) -> Unit, val single: Boolean, val scope: CoroutineScope)  : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Runs first, so the one value still arrives before cancellation.
        block(value)
        // Cancels the lifecycle-bound collection after the first value
        if (single) {
            scope.cancel()
        }
    }
}
