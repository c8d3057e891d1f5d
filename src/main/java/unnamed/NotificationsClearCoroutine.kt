/*
 * Deletes stored notifications, either all of them or one chat's, and logs the clearing. It also
 * exposes that work as a block run with a caller-supplied continuation.
 */
package unnamed

import io.ralravio.core.data.notification.NotificationsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun NotificationsRepository.clearNotifications(
    chatId: Int,
) {
    // A chatId of 0 selects every stored notification rather than a single chat.
    when {
        chatId == 0 -> {
            notificationDao.deleteAllNotifications()
        }

        else -> {
            notificationDao.deleteNotificationForChatId(chatId)
        }
    }

    // Timber's tag applies only to the next log call on this thread, so it must come right before
    // the d call.
    Timber.tag(LogCategory.PUSH)
    Timber.d("notifications cleared chat=$chatId")
}

/** The block DeleteNotificationsReceiver launches: clears the stored notifications of the chat. */
class NotificationsClearCoroutine(
    private val chatId: Int,
    private val repository: NotificationsRepository,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Returns the suspended marker if clearing suspends, otherwise Unit once it has finished.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { repository.clearNotifications(chatId) }.startCoroutineUninterceptedOrReturn(continuation)
}
