package unnamed

import io.ralravio.core.data.notification.NotificationsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block that NotificationsRepository.postNotification runs with withContext: renders the
 * stored notifications of the chat (silent: without alerting again).
 */
class PostNotificationBlock(
    private val repository: NotificationsRepository,
    private val chatId: Int,
    private val silent: Boolean,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { repository.prepareNotificationsAndRenderSuspend(chatId, silent) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
