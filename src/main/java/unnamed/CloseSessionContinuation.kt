/*
 * Updates the view model's state, then asks the auth repository on its IO dispatcher to close the
 * session. The session list is reloaded only when the request returns Right.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.feature.devices.DevicesViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun DevicesViewModel.confirmCloseSession(sessionId: String) {
    state.updateState(ConfigHolder2(13))
    val authRepository: AuthRepository = authRepository
    // A Left result is ignored, so the shown sessions stay unchanged.
    when (withContext(authRepository.dispatchers.io()) {
        authRepository.requestSessionClose(sessionId)
    }) {
        is Either.Right -> loadSessions()
        is Either.Left -> Unit
    }
}
