package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import unnamed.Chat
import unnamed.EventBus
import unnamed.Result
import unnamed.SyncReason

class LeaveChatUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val eventBus: EventBus
) {

    suspend fun leaveChat(chat: Chat): Result<Unit> {
        val result = chatsRepository.leaveChat(chat.id)
        // Chats sync is published only after leaving succeeds; a failure is returned as is, with
        // no event.
        if (result is Result.Success) {
            eventBus.publish(SyncTarget.Chats, SyncReason.UserAction)
        }
        return result
    }
}
