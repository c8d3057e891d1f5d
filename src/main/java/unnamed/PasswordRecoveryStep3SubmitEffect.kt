package unnamed

import arrow.core.Either
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep3ViewModel
import kotlinx.coroutines.withContext

/**
 * Sends the new password with the code of the previous step; on success the step shows its success
 * dialog, on failure it stops loading and shows the error.
 */
internal suspend fun PasswordRecoveryStep3ViewModel.submitNewPasswordEffect(state: PasswordRecoveryStep3State) {
    val repository = submitNewPassword.authRepository
    val result = withContext(repository.dispatchers.io()) {
        repository.submitNewPassword(state.password, args.code)
    }
    when (result) {
        is Either.Right -> this.state.updateState { copy(isLoading = false, showSuccessDialog = true) }
        is Either.Left -> {
            this.state.updateState { copy(isLoading = false) }
            showError(result.value.message)
        }
    }
}
