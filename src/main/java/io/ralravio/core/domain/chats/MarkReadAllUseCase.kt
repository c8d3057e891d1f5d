package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import unnamed.Chat
import unnamed.EventBus
import unnamed.Result
import unnamed.SyncReason

class MarkReadAllUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val eventBus: EventBus
) {

    suspend fun markReadAll(chat: Chat): Result<Unit> {
        val result = chatsRepository.markReadAll(chat.id)
        // The chats sync fires only after a successful mark-read; a failed call returns without
        // publishing anything.
        if (result is Result.Success) {
            eventBus.publish(SyncTarget.Chats, SyncReason.UserAction)
        }
        return result
    }
}
