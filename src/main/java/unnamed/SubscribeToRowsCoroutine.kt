package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single EmptyParams value and suspends until the collector has handled it.
 */
suspend fun FlowCollector<EmptyParams>.subscribeToRowsCoroutine() = emit(EmptyParams)
