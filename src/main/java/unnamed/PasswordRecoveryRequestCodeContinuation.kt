/*
 * Sends a recovery email to the trimmed address off the main thread, then either restarts the
 * resend cooldown or shows the error message; loading is turned off in both cases.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2ViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun PasswordRecoveryStep2ViewModel.requestCode() {
    val authRepository = sendRecoveryEmail.authRepository
    val email = args.email.trim()
    val result = withContext(authRepository.dispatchers.io()) {
        authRepository.sendPasswordRecoveryEmailSuspend(email)
    }
    if (result is Either.Right) {
        state.updateState { copy(loading = false) }
        // Any earlier job is cancelled before the new cooldown is launched in viewModelScope.
        currentJob?.cancel()
        currentJob = viewModelScope.launch { ResendCooldownCoroutine(this@requestCode)() }
    }
    if (result is Either.Left) {
        val errorMessage = result.value.message
        state.updateState { copy(loading = false) }
        showError(errorMessage)
    }
}
