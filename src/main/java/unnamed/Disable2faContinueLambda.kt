package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.domain.profilesettings.ProfileSettingsInteractor
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.withContext

internal class Disable2faContinueLambda(
    private val model: ProfileSettingsViewModel,
) {
    suspend operator fun invoke() {
        val interactor: ProfileSettingsInteractor = model.interactor
        val authRepository: AuthRepository = interactor.authRepository
        // The disable request runs on the repository's IO dispatcher, off the caller's context.
        val result =
            withContext(authRepository.dispatchers.io()) { authRepository.requestDisable2fa() }
        // On success the SMS and pin-entry flags are cleared first. Then the SMS step of the
        // two-step disable screen is opened.
        if (result is Result2.Success) {
            model.updateState {
                it.copy(
                    isNeedSendSms = false,
                    isNeedEnterPinCode = false,
                )
            }
            model.resourceProvider.log("SMS was sent")
            val event =
                EventFactory.create(
                    Screen.TwoStepDisable(
                        twoStep = TwoStep.SMS,
                        afterCheck = false,
                        needBackToSettingsEvent = false,
                    )
                )
            model.router.navigateTo(event)
        }
        // On failure the entered pin is cleared and marked as an error. The error's message is
        // shown as a side effect, and no navigation happens.
        if (result is Result2.Failure) {
            model.updateState {
                it.copy(
                    clearPinCode = true,
                    isPinCodeError = true,
                )
            }
            model.offerBaseSideEffect(BaseSideEffect.ShowSuccess(result.error.message))
        }
    }
}
