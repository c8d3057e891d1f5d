/*
 * Subclasses emit through collectSafely, which receives the downstream collector wrapped in a
 * SafeCollector bound to the collecting coroutine's context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

abstract class AbstractFlow<T>(): Flow<T> {
    abstract suspend fun collectSafely(collector: SafeCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectSafely(safeCollector)
        } finally {
            // The wrapper's intercepted state is released even when collectSafely throws.
            safeCollector.releaseIntercepted()
        }
    }
}
