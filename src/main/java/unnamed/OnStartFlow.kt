package unnamed

import kotlin.coroutines.coroutineContext

class OnStartFlow(
    private val onStartAction: suspend (FlowCollector2<Any?>) -> Unit,
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector2<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            onStartAction(safeCollector)
        } finally {
            // Upstream emits straight to the original collector; the wrapper serves only the start
            // action.
            safeCollector.releaseIntercepted()
        }

        upstream.collect(collector)
    }
}
