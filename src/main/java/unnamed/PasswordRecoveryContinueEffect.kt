package unnamed

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep1ViewModel
import kotlinx.coroutines.withContext

internal suspend fun PasswordRecoveryStep1ViewModel.PasswordRecoveryContinueEffect(state: PasswordRecoveryState){
    val repository = sendRecoveryEmail.authRepository
    val email = state.email.trim()
    // The request runs on the repository's IO dispatcher with the trimmed email.
    val result = withContext(repository.dispatchers.io()) {
        repository.sendPasswordRecoveryEmail(email)
    }
    when(result) {
        is Result.Success -> {
            val partialState = PasswordRecoveryInputLoadCompleted
            val event = Destination.PasswordRecoveryStep2(state.email, false)
            this.state.updateState(partialState)
            flowRouter.navigateTo(EventMapper(event))
        }
        is Result.Failure -> {
            val apiError = result.value
            val partialState = PasswordRecoveryInputApiError
            // The generic API error state is applied first; a CodedException then replaces it with
            // the unregistered-email error, and other failures show their message.
            this.state.updateState(partialState)
            if (apiError is CodedException) {
                val partialState2 = PasswordRecoveryInputUnregisteredEmailError
                this.state.updateState(partialState2)
            } else {
                showError(apiError.message)
            }
        }
    }

}
