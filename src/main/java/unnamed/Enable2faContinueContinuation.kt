package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.withContext

internal suspend fun ProfileSettingsViewModel.enable2faContinueContinuation() {
    val authRepository = interactor.authRepository
    val result =
        withContext(authRepository.dispatchers.io()) {
            authRepository.enableTotp()
        }

    when (result) {
        is RequestResult.Success -> {
            // isEnabling2fa is left unchanged on success.
            store.updateState { it.copy(currentScreen = ProfileScreen.BACKUP_CODES) }
        }

        is RequestResult.Failure -> {
            // On failure the flag is cleared so enabling can be tried again, and the error message
            // is shown.
            store.updateState { it.copy(isEnabling2fa = false) }
            offerBaseSideEffect(
                BaseSideEffect.ShowSuccess(result.error.message),
            )
        }
    }
}
