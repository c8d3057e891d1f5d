/*
 * Asks the auth API, on the IO dispatcher, to send a TOTP code to Telegram, then clears the
 * Telegram loading flag. Sending is turned off only when the request succeeds.
 */
package unnamed

import io.ralravio.feature.twostepdisable.TwoStepDisableViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun TwoStepDisableViewModel.sendToTelegramClickCoroutine() {
    when (val result = withContext(interactor.authRepository.dispatchers.io()) {
        interactor.authRepository.authApi.sendTotpToTelegram()
    }) {
        is Either.Right -> {
            state.updateState { copy(isTelegramLoading = false, canSendToTelegram = false) }
        }

        is Either.Left -> {
            state.updateState { copy(isTelegramLoading = false) }
        }
    }
}
