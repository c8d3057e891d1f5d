/*
 * Handles a post_read notification payload by clearing stored notifications for that chat and
 * post, returning Either instead of throwing.
 */
package unnamed

import arrow.core.Either
import io.ralravio.core.data.notification.NotificationsRepository
import io.reactivex.exceptions.Exceptions

/**
 * Accepting post_read notification.
 */
class PostReadSuspendLambda(
    private val data: Map<String, String>,
    private val repository: NotificationsRepository
) {
    suspend operator fun invoke() = try {
        // A missing key gives 0 and skips the work below; a non-numeric value throws and becomes
        // Left.
        val chatId = data["chat_id"]?.toInt() ?: 0
        val postNo = data["post_no"]?.toInt() ?: 0
        if (chatId != 0 && postNo != 0) {
            repository.notificationDao.deleteNotificationsForChat(chatId, postNo)
            repository.postNotification(chatId, true)
        }
        Either.Right(Unit)
    } catch (e: Throwable) {
        // Fatal errors are rethrown; any other failure is mapped into Left.
        Exceptions.throwIfFatal(e)
        Either.Left(repository.errorMapper.mapThrowable(e))
    }
}
