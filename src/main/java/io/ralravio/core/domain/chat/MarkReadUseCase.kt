package io.ralravio.core.domain.chat

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import io.ralravio.core.data.notification.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher
import unnamed.ApiResult

/**
 * Marks a chat read on the server and, only if that succeeds, clears the chat's notifications.
 */
class MarkReadUseCase @Inject constructor(
    private val chatsRepository: ChatsRepositoryV2,
    private val notificationsRepository: NotificationsRepository,
    private val scope: ActionDispatcher
) {
    suspend fun markRead(
        chatId: Int,
        postId: Int
    ): ApiResult<Unit> {
        val result = chatsRepository.markRead(chatId, postId)
        // A failed result is returned unchanged and leaves the notifications in place.
        if (result is ApiResult.Success) {
            // Clearing notifications is not interrupted by the caller's cancellation.
            withContext(scope.background() + NonCancellable) {
                notificationsRepository.clearChatNotifications(chatId)
            }
        }
        return result
    }
}
