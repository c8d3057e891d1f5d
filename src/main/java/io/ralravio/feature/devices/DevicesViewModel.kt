package io.ralravio.feature.devices

import androidx.lifecycle.viewModelScope
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DevicesState
import unnamed.RequestResult
import unnamed.ScreenState
import unnamed.toImmutableList

class DevicesViewModel @Inject constructor(
    private val state: ScreenState<DevicesState>,
    private val router: FlowRouter,
    private val authRepository: AuthRepository,
) : BaseViewModel(),
    ScreenState<DevicesState> by state {

    /**
     * Sessions are reloaded on every resume, so the list stays current after returning to the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        loadSessions()
    }

    fun loadSessions() {
        viewModelScope.launch {
            state.updateState { copy(isLoading = true) }
            // Only the request runs on the repository's io dispatcher. The state updates around it
            // stay on the viewModelScope context.
            val result = withContext(authRepository.ioDispatcher.io()) {
                getCurrentSessions(authRepository)
            }
            if (result is RequestResult.Success) {
                // Only the first session flagged current is kept. If none is flagged,
                // currentSession becomes null.
                val (current, other) = result.value.partition { it.isCurrent }
                val currentSession = current.firstOrNull()
                val otherSessions = other.toImmutableList()
                state.updateState {
                    copy(
                        currentSession = currentSession,
                        otherSessions = otherSessions,
                    )
                }
            }
            if (result is RequestResult.Failure) {
                state.updateState { copy(isError = true) }
            }
        }
    }
}
