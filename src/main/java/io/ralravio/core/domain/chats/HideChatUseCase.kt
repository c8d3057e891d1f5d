package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import unnamed.Chat
import unnamed.EventBus
import unnamed.Result
import unnamed.SyncReason

class HideChatUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val eventBus: EventBus
) {

    suspend fun hideChat(chat: Chat): Result<Unit> {
        val result = chatsRepository.hideChat(chat.id)
        // Chats sync is requested only when hiding succeeds; on failure the result returns with no
        // event.
        if (result is Result.Success) {
            eventBus.publish(SyncTarget.Chats, SyncReason.UserAction)
        }
        return result
    }
}
