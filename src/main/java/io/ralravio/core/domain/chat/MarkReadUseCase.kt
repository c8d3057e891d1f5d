/*
 * Marks a post in a chat as read through the chats repository. Only when that call returns Right
 * does it delete the chat's stored notifications and cancel its shown ones on the IO dispatcher.
 * The repository's Either is returned unchanged, so a Left skips all cleanup.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import io.ralravio.core.data.notification.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import arrow.core.Either
import unnamed.DefaultError

class MarkReadUseCase @Inject constructor(
    private val chatsRepository: ChatsRepositoryV2,
    private val notificationsRepository: NotificationsRepository,
    private val scope: DispatcherProvider
) {
    suspend fun markRead(
        chatId: Int,
        postId: Int
    ): Either<DefaultError, Unit> {
        val result = chatsRepository.markRead(chatId, postId)
        if (result is Either.Right) {
            // Clearing notifications is not interrupted by the caller's cancellation.
            withContext(scope.io() + NonCancellable) {
                // The chat's stored notifications go, and so do the ones shown.
                notificationsRepository.notificationDao.deleteNotificationForChatId(chatId)
                notificationsRepository.notificationController.cancelChatNotifications(chatId)
            }
        }
        // The cleanup never alters this result, but an exception thrown during cleanup propagates
        // out of markRead instead.
        return result
    }
}
