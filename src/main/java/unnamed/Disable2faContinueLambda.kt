package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.domain.profilesettings.ProfileSettingsInteractor
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import io.ralravio.feature.profilesettings.ProfileSettingsViewState
import kotlinx.coroutines.withContext
import arrow.core.Either
import timber.log.Timber

internal class Disable2faContinueLambda(
    private val model: ProfileSettingsViewModel,
) {
    suspend operator fun invoke() {
        val interactor: ProfileSettingsInteractor = model.interactor
        val authRepository: AuthRepository = interactor.authRepository
        // The disable request runs on the repository's IO dispatcher, off the caller's context.
        val result =
            withContext(authRepository.dispatchers.io()) { authRepository.authApi.drop2StepViaSmsInit() }
        // On success the dialog closes and its loading ends first. Then the SMS step of the
        // two-step disable screen is opened.
        if (result is Either.Right) {
            model.updateState {
                ProfileSettingsViewState.copy(this, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67026943)
            }
            Timber.i("SMS was sent")
            val event =
                NavigationRegistry.createScreen(
                    Destination.TwoStepDisable(
                        TwoStepDisableMethod.SMS,
                        false,
                        model.store.state.value.isTelegramBotConnected(),
                    )
                )
            model.router.navigateTo(event)
        }
        // On failure the loading ends and the dialog stays. The error's message is shown as a
        // side effect, and no navigation happens.
        if (result is Either.Left) {
            model.updateState {
                ProfileSettingsViewState.copy(this, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67043327)
            }
            model.offerBaseSideEffect(BaseSideEffect.ShowError(authRepository.errorMapper.map(result.value).message))
        }
    }
}
