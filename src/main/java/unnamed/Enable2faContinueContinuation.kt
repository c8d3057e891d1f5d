/*
 * Calls the simplified TOTP enable endpoint on the IO dispatcher, then updates the profile
 * settings state. On success it applies one state copy; on failure it applies another and shows
 * the error as a side effect.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import io.ralravio.feature.profilesettings.ProfileSettingsViewState
import kotlinx.coroutines.withContext
import arrow.core.Either

/** Turns two-step sign-in on through the Telegram bot (the enable dialog's TELEGRAM option). */
internal suspend fun ProfileSettingsViewModel.enable2faContinueContinuation() {
    val authRepository = interactor.authRepository
    val result =
        withContext(authRepository.dispatchers.io()) {
            // withContext runs only the network call on the IO dispatcher, and the state updates
            // below run back on the caller's context.
            authRepository.authApi.enableTotpSimplified()
        }

    when (result) {
        is Either.Right -> {
            // The dialog closes, its loading ends and the success dialog opens.
            store.updateState { ProfileSettingsViewState.copy(this, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, true, false, 49676287) }
        }

        is Either.Left -> {
            // This copy differs from the success copy where that one passes true, which stays
            // false here, and in the final argument.
            store.updateState { ProfileSettingsViewState.copy(this, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 66584575) }
            // The failure value is turned into a display message by the error mapper, and the
            // message is sent after the state update.
            offerBaseSideEffect(
                BaseSideEffect.ShowError(authRepository.errorMapper.map(result.value).message),
            )
        }
    }
}
