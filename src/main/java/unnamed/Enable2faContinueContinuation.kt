package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun ProfileSettingsViewModel.enable2faContinueContinuation() {
    val authRepository = interactor.authRepository
    val result =
        withContext(authRepository.dispatchers.io()) {
            authRepository.enableTotp()
        }

    when (result) {
        is Either.Right -> {
            // isEnabling2fa is left unchanged on success.
            store.updateState { it.copy(currentScreen = ProfileScreen.BACKUP_CODES) }
        }

        is Either.Left -> {
            // On failure the flag is cleared so enabling can be tried again, and the error message
            // is shown.
            store.updateState { it.copy(isEnabling2fa = false) }
            offerBaseSideEffect(
                BaseSideEffect.ShowSuccess(result.value.message),
            )
        }
    }
}
