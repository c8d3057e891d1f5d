package io.ralravio.feature.profilesettings

import io.ralravio.core.presentation.mvvm.BaseSideEffect

class DisconnectTelegramBotAction(
    private val viewModel: ProfileSettingsViewModel,
    private val telegramBotId: Int,
) {

    suspend operator fun invoke() {
        viewModel.interactor
            .disconnectTelegramBot(telegramBotId = telegramBotId)
            .onRight {
                // The bot is no longer connected: its loading ends and the disconnect dialog
                // closes.
                viewModel.updateState {
                    ProfileSettingsViewState.copy(this, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, TelegramBotState.Loaded(false, null), false, false, false, false, false, 55574527)
                }
            }
            .onLeft { th ->
                // Failure only ends the loading; the dialog stays for another try.
                viewModel.updateState {
                    ProfileSettingsViewState.copy(this, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 65011711)
                }

                viewModel.offerBaseSideEffect(BaseSideEffect.ShowSuccess(th.message))
            }
    }
}
