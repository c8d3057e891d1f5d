/*
 * Turns the repository's call-state holder into a throttled flow of CallState.
 */
package io.ralravio.core.domain.call

import io.ralravio.core.data.call.CallsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import unnamed.CallState

class GetCallStateUseCase @Inject constructor(
    private val callsRepository: CallsRepository,
) {

    /**
     * distinctUntilChanged drops a sampled value equal to the one emitted first, so subscribers
     * never see the same state twice in a row.
     */
    fun observeCallState(): Flow<CallState> {
        val state = callsRepository.callsStateManager.state.asStateFlow()
        return flow<CallState> {
            collectCallStates(state)
        }.distinctUntilChanged()
    }
}
