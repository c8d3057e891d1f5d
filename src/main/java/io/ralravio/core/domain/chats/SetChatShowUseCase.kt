package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import unnamed.Chat
import unnamed.EventBus
import unnamed.Result
import unnamed.SyncReason

class SetChatShowUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val eventBus: EventBus
) {

    suspend fun setChatShow(chatId: Int): Result<Chat> {
        val result = chatsRepository.setChatShow(chatId)
        // Chats sync is published only when showing the chat succeeds; a failure returns with no
        // event.
        if (result is Result.Success) {
            eventBus.publish(SyncTarget.Chats, SyncReason.UserAction)
        }
        return result
    }
}
