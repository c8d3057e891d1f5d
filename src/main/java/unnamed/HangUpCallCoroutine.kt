package unnamed

import io.ralravio.core.domain.call.HangupCallUseCase
import io.ralravio.core.domain.chat.Chat
import arrow.core.Either

internal suspend fun ChatListViewModel.hangUpCall(chat: Chat) {
    val result = hangupCallUseCase.execute(chat.id)
    // A failed hang-up is only logged; the caller gets no signal and nothing retries.
    if (result is Either.Left) {
        Logger.error("Failed to hang up call: ${result.value}")
    }
}
