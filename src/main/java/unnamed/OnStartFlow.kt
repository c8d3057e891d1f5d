/*
 * Runs a start action before the upstream flow is collected, so anything the action emits reaches
 * the collector before upstream values do.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class OnStartFlow(
    private val onStartAction: suspend (FlowCollector<Any?>) -> Unit,
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            onStartAction(safeCollector)
        } finally {
            // Runs even when the start action throws, in which case upstream is never collected.
            safeCollector.releaseIntercepted()
        }

        upstream.collect(collector)
    }
}
