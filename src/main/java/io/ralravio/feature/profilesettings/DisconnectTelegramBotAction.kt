package io.ralravio.feature.profilesettings

import io.ralravio.core.presentation.mvvm.BaseSideEffect

class DisconnectTelegramBotAction(
    private val viewModel: ProfileSettingsViewModel,
    private val telegramBotId: Int,
) {

    suspend operator fun invoke() {
        viewModel.interactor
            .disconnectTelegramBot(telegramBotId = telegramBotId)
            .onSuccess {
                // Failure sets Failed, and the next loadSocialAuth call resets that to NoData
                // before loading again.
                viewModel.updateState { state ->
                    state.onTelegramBotStateChange(TelegramBotState.NoData)
                }
            }
            .onFailure { th ->
                viewModel.updateState { state ->
                    state.onTelegramBotStateChange(TelegramBotState.Failed)
                }

                viewModel.offerBaseSideEffect(BaseSideEffect.ShowSuccess(th.message))
            }
    }
}
