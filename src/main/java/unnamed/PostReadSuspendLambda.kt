package unnamed

import io.ralravio.core.data.notification.NotificationsRepository

/**
 * Accepting post_read notification.
 */
class PostReadSuspendLambda(
    private val data: Map<String, String>,
    private val repository: NotificationsRepository
) {
    suspend operator fun invoke() = try {
        // Absent ids become 0; a non-numeric id throws NumberFormatException, caught below.
        val chatId = data["chat_id"]?.toInt() ?: 0
        val postNo = data["post_no"]?.toInt() ?: 0
        // Nothing changes unless both ids are nonzero; the result is still success.
        if (chatId != 0 && postNo != 0) {
            repository.accountStorage.deleteNotificationsForChat(chatId, postNo)
            repository.postNotification(chatId, true)
        }
        Result2.success(Unit)
    } catch (e: Throwable) {
        ExceptionUtils.throwIfFatal(e)
        Result2.failure(repository.errorMapper.mapThrowable(e))
    }
}
