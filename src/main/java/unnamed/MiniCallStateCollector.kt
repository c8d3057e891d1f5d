/*
 * A cold Flow: each collect call starts a fresh collection of upstream, wrapping the downstream
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [MiniCallUiState] of the upstream flow to its [MiniCallUiState.isPm] flag.
 */
class MiniCallStateCollector(
    private val upstream: Flow<MiniCallUiState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Suspends until upstream completes, and exceptions from either side propagate to the
        // caller.
        upstream.collect(MiniCallStateEmitter(collector))
    }

    class MiniCallStateEmitter(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<MiniCallUiState> {
        override suspend fun emit(value: MiniCallUiState) {
            collector.emit(value.isPm)
        }
    }
}
