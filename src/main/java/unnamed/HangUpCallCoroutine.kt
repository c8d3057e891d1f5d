package unnamed

import io.ralravio.core.domain.call.HangupCallUseCase
import io.ralravio.core.domain.chat.Chat

internal suspend fun ChatListViewModel.hangUpCall(chat: Chat) {
    val result = hangupCallUseCase.execute(chat.id)
    // A failed hang-up is only logged; the caller gets no signal and nothing retries.
    if (result is Result2.Failure) {
        Logger.error("Failed to hang up call: ${result.error}")
    }
}
