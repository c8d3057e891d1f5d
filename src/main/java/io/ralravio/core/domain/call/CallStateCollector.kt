package io.ralravio.core.domain.call

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.sample
import unnamed.CallState

// Emits the current state right away, then at most one update per 600 ms.
@OptIn(FlowPreview::class)
internal suspend fun FlowCollector<CallState>.collectCallStates(state: Flow<CallState>) {
    // Without this the first state would wait for the first 600 ms sample.
    emit(state.first())
    emitAll(state.sample(600L))
}
