package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2ViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun PasswordRecoveryStep2ViewModel.requestCode() {
    val authRepository = sendPasswordRecoveryEmailUseCase.authRepository
    // Surrounding whitespace is stripped before the email is sent.
    val email = args.email.trim()
    val result = withContext(authRepository.dispatchers.io()) {
        authRepository.requestPasswordRecoveryEmail(email)
    }
    if (result is RequestResult.Success) {
        state.updateState(PasswordRecoveryStateReducer(11))
        // Cancel any running cooldown first, so repeated successful requests never leave two
        // resend timers running.
        currentJob?.cancel()
        currentJob = viewModelScope.launch { startResendCooldown() }
    }
    if (result is RequestResult.Failure) {
        val errorMessage = result.value.message
        state.updateState(PasswordRecoveryStateReducer(12))
        showError(errorMessage)
    }
}
