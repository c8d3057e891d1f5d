/*
 * Loads the chat, records its creation date in the clock's zone as the earliest selectable date,
 * and then re-applies an active AllTime preset.
 */
package unnamed

import io.ralravio.feature.clearhistory.ClearChatHistoryViewModel
import arrow.core.Either

suspend fun ClearChatHistoryViewModel.loadChat() {
        val result = getChatLocalUseCase.chatDelegate.getChat(dispatcher.id)
        if (result is Either.Right) {
            minDate = result.value.timeCreated?.atZoneSameInstant(clock.zone)?.toLocalDate()

            val preset = stateHolder.state.value.preset
            // This runs only after minDate is set, so the preset handler sees the new date; on
            // Left nothing changes.
            if (preset == ClearHistoryPreset.AllTime) {
                onPresetClick(ClearHistoryPreset.AllTime)
            }
        }
    }
