/*
 * Sends a password recovery email for the trimmed address on the repository's IO dispatcher. On
 * success it marks loading as complete and navigates to the second recovery step. On failure it
 * records an API error and then either flags the email as unregistered or shows the error message.
 */
package unnamed

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep1ViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun PasswordRecoveryStep1ViewModel.PasswordRecoveryContinueEffect(state: PasswordRecoveryStep1State){
    val repository = sendRecoveryEmail.authRepository
    val email = state.email.trim()
    val result = withContext(repository.dispatchers.io()) {
        repository.sendPasswordRecoveryEmailSuspend(email)
    }
    when(result) {
        is Either.Right -> {
            val partialState = PasswordRecoveryInputLoadCompleted
            val event = Destination.PasswordRecoveryStep2(state.email, false)
            this.state.updateState(partialState)
            flowRouter.navigateTo(NavigationRegistry.createScreen(event))
        }
        is Either.Left -> {
            val apiError = result.value
            val partialState = PasswordRecoveryInputApiError
            this.state.updateState(partialState)
            // Any CodedException counts as an unregistered email, whatever its code, and its
            // message is not shown.
            if (apiError is CodedException) {
                val partialState2 = PasswordRecoveryInputUnregisteredEmailError
                this.state.updateState(partialState2)
            } else {
                showError(apiError.message)
            }
        }
    }

}
