package unnamed

import io.ralravio.feature.clearhistory.ClearChatHistoryViewModel

private suspend fun ClearChatHistoryViewModel.loadChat() {
        val result = getChatLocalUseCase.repository.getChat(dispatcher.id)
        if (result is RequestResult.Success) {
            // minDate stays null when the chat has no creation time.
            minDate = result.value.timeCreated?.atZoneSameInstant(clock.zone)?.toLocalDate()

            val preset = stateHolder.state.value.preset
            // Reapplying AllTime picks up the newly loaded minDate; other presets are left as
            // chosen.
            if (preset == ClearPreset.AllTime) {
                applyPreset(ClearPreset.AllTime)
            }
        }
    }
