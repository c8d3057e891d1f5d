/*
 * Checks the recovery code entered on step two. On success it opens step three with that code; on
 * failure it updates state or shows an error.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2ViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun PasswordRecoveryStep2ViewModel.continueClick(currentState: PasswordRecoveryStep2State) {
    val authRepository = validateRecoveryCode.authRepository
    // Trimming means surrounding whitespace neither fails validation nor reaches the next screen,
    // so " 1234 " is sent and passed on as "1234".
    val code = currentState.code.trim()
    // The server call runs on the repository's IO dispatcher, and the branches below then resume
    // on the caller's context to update state and navigate.
    when (val result = withContext(authRepository.dispatchers.io()) { authRepository.validateRecoveryCode(code) }) {
        is Either.Right -> {
            state.updateState { copy(loading = false) }
            flowRouter.navigateTo(
                NavigationRegistry.createScreen(
                    Destination.PasswordRecoveryStep3(code)
                )
            )
        }
        is Either.Left -> {
            val error = result.value
            // Every failure first stops loading. Client errors then mark the code as wrong instead
            // of showing a message.
            state.updateState { copy(loading = false) }
            if (error.isClientError()) {
                // Loading is set to false again here, so this update on its own also leaves
                // loading off.
                state.updateState { copy(error = IdTextResource(StringResourceIds.password_recovery_code_error, null), loading = false) }
            } else {
                showError(error.message)
            }
        }
    }
}

/** The server's check of a recovery code; failures are mapped by errorMapper. */
private suspend fun AuthRepository.validateRecoveryCode(code: String): Either<DefaultError, Unit> =
    when (val result = authApi.validateRecoveryCode(RecoveryCodeRequest(code))) {
        is Either.Left -> Either.Left(errorMapper.map(result.value))
        is Either.Right -> Either.Right(result.value)
    }
