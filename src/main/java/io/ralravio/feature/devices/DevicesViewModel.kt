/*
 * Loads the user's sign-in sessions into DevicesState and closes them on request. Each resume
 * triggers loadSessions, which sets the loading flag, fetches the sessions on the IO dispatcher
 * and splits them into the current one and the rest. Closing one session or all other sessions
 * first hides the matching dialog and then runs the API call. On success it reloads the list
 * through the same path, and on failure it maps the error to a message shown through showError.
 */
package io.ralravio.feature.devices

import androidx.lifecycle.viewModelScope
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DevicesState
import arrow.core.Either
import unnamed.ApiError2
import unnamed.StateHolder
import unnamed.CurrentSessionsMapper
import kotlinx.collections.immutable.toImmutableList

class DevicesViewModel @Inject constructor(
    @JvmField val state: StateHolder<DevicesState>,
    @JvmField val router: FlowRouter,
    private val authRepository: AuthRepository,
) : BaseViewModel() {

    /**
     * The list is fetched again on every resume, not only the first time the screen appears.
     */
    override fun onResume() {
        super.onResume()
        loadSessions()
    }

    fun loadSessions() {
        viewModelScope.launch {
            state.updateState { copy(isLoading = true) }
            val result = withContext(authRepository.dispatchers.io()) {
                CurrentSessionsMapper(authRepository).getCurrentSessions()
            }
            if (result is Either.Right) {
                // partition keeps the server's order. If several sessions are flagged current,
                // only the first becomes currentSession, and the extra ones are dropped. If none
                // is flagged, currentSession is null while the others are still listed.
                val (current, other) = result.value.partition { it.isCurrent }
                val currentSession = current.firstOrNull()
                val otherSessions = other.toImmutableList()
                state.updateState {
                    copy(
                        isLoading = false,
                        isError = false,
                        currentSession = currentSession,
                        otherSessions = otherSessions,
                    )
                }
            }
            // On failure the previous currentSession and otherSessions stay in place, and only the
            // two flags change.
            if (result is Either.Left) {
                state.updateState { copy(isLoading = false, isError = true) }
            }
        }
    }

    /** Closes one other session (its dialog first), then lists the sessions again. */
    fun closeSession(sessionId: String) {
        state.updateState { copy(sessionToClose = null) }
        viewModelScope.launch {
            val result = withContext(authRepository.dispatchers.io()) { authRepository.authApi.closeSession(sessionId) }
            onSessionsClosed(result)
        }
    }

    /** Closes every session but this one (its dialog first), then lists the sessions again. */
    fun closeAllSessions() {
        state.updateState { copy(showCloseAllDialog = false) }
        viewModelScope.launch {
            val result = withContext(authRepository.dispatchers.io()) { authRepository.authApi.closeOtherSessions() }
            onSessionsClosed(result)
        }
    }

    /**
     * Both close operations end here. Success runs loadSessions again, so the screen shows the
     * server's list instead of removing the item locally.
     */
    private fun onSessionsClosed(result: Either<ApiError2, Unit>) {
        when (result) {
            is Either.Right -> loadSessions()
            is Either.Left -> showError(authRepository.errorMapper.map(result.value).message)
        }
    }
}
