/*
 * Marks every message in a chat as read by its id, then requests a chats sync for a user action
 * only on success; the result is returned unchanged.
 */
package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import unnamed.Chat
import unnamed.SyncManager
import arrow.core.Either
import unnamed.SyncReason
import unnamed.DefaultError

class MarkReadAllUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val eventBus: SyncManager
) {

    suspend fun markReadAll(chat: Chat): Either<DefaultError, Unit> {
        val result = chatsRepository.markReadAll(chat.id)
        // A failed call triggers no sync, so the Left reaches the caller with no side effect here.
        if (result is Either.Right) {
            eventBus.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.UserAction)
        }
        return result
    }
}
