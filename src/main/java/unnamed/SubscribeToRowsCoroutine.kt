package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single Unit value and suspends until the collector has handled it.
 */
suspend fun FlowCollector<Unit>.subscribeToRowsCoroutine() = emit(Unit)
