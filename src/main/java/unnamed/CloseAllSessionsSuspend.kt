/*
 * Closes all sessions on the IO dispatcher, then reloads sessions on success or shows a mapped
 * error on failure.
 */
package unnamed

import io.ralravio.feature.devices.DevicesViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

suspend fun DevicesViewModel.closeAllSessions() {
    state.updateState { Loading(true) }
    val result = withContext(authRepository.dispatchers.io()) {
        authRepository.closeAll()
    }
    if (result is Either.Right) loadSessions()
    // On failure, the loading flag set before the call must be cleared here.
    if (result is Either.Left) {
        state.updateState { Loading(false) }
        showError(authRepository.errorMapper.map(result.value).message)
    }
}
