package unnamed

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2ViewModel
import kotlinx.coroutines.withContext

internal suspend fun PasswordRecoveryStep2ViewModel.continueClick(currentState: RecoveryCodeState) {
    val authRepository = validateRecoveryCodeUseCase.authRepository
    val code = currentState.code.trim()
    // Validation runs on the repository's io dispatcher and uses the trimmed code.
    when (val result = withContext(authRepository.dispatchers.io()) { authRepository.validateRecoveryCode(code) }) {
        is RequestResult.Success -> {
            state.updateState(StateMapper2(8))
            flowRouter.openScreen(
                NavigationRegistry.toScreen(
                    Destination.PasswordRecoveryStep3(currentState.code)
                )
            )
        }
        is RequestResult.Failure -> {
            val error = result.value
            // Every failure first applies state 9. Client errors then apply 10 instead of showing
            // a message.
            state.updateState(StateMapper2(9))
            if (ErrorClassifier.isClientError(error)) {
                state.updateState(StateMapper2(10))
            } else {
                showError(error.message)
            }
        }
    }
}
