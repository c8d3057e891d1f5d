/*
 * Shows a chat again by id, returns the updated chat from the repository, and requests a chats
 * sync for a user action only on success.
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

class SetChatShowUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val eventBus: SyncManager
) {

    suspend fun setChatShow(chatId: Int): Either<DefaultError, Chat> {
        val result = chatsRepository.showChat(chatId)
        // Unlike the hide, leave and mark-read cases, which return Unit, the Right here carries a
        // Chat, and it is handed back as is.
        if (result is Either.Right) {
            eventBus.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.UserAction)
        }
        return result
    }
}
