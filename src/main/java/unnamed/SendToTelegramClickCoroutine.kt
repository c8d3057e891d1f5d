package unnamed

import io.ralravio.feature.twostepdisable.TwoStepDisableViewModel
import kotlinx.coroutines.withContext

private suspend fun TwoStepDisableViewModel.sendToTelegramClickCoroutine() {
    // The send runs on the repository's IO dispatcher. State updates resume on the caller's
    // context.
    when (val result = withContext(interactor.authRepository.ioDispatcher) {
        interactor.authRepository.sendToTelegram()
    }) {
        is Result.Success -> {
            state.updateState(AuthAction.ShowSuccessfulTelegramSendingUi)
        }

        is Result.Failure -> {
            // Exceptions are not caught here and propagate to the caller.
            state.updateState(AuthAction.ShowUnsuccessfulTelegramSendingUi)
        }
    }
}
