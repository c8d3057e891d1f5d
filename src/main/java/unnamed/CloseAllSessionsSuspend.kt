package unnamed

import io.ralravio.feature.devices.DevicesViewModel
import kotlinx.coroutines.withContext

suspend fun DevicesViewModel.closeAllSessions() {
    state.updateState { Loading(true) }
    // closeAll runs on the repository's io dispatcher, not the caller's context.
    val result = withContext(authRepository.dispatchers.io) {
        authRepository.closeAll()
    }
    // Sessions reload only after a successful close.
    if (result is Result2.Success) loadSessions()
    if (result is Result2.Failure) {
        // The error is read but not reported.
        result.error
    }
}
