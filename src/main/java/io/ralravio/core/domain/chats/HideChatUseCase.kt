/*
 * Hides a chat by its id, then requests a chats sync marked as a user action only on success; the
 * repository result is returned unchanged either way.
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

class HideChatUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val eventBus: SyncManager
) {

    suspend fun hideChat(chat: Chat): Either<DefaultError, Unit> {
        val result = chatsRepository.hideChat(chat.id)
        // The sync request is made only after the repository call has returned Right.
        if (result is Either.Right) {
            eventBus.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.UserAction)
        }
        return result
    }
}
