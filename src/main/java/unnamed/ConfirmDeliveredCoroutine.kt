/*
 * Waits for the chat's sending posts to drop the given uuid, then removes that uuid from the
 * in-flight set; errors other than cancellation are only logged.
 */
package unnamed

import io.ralravio.core.domain.chat.OutgoingMessageSender
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun OutgoingMessageSender.confirmDelivered(
    sent: SendPost,
    uuid: String,
) {
    try {
        // Waits until the sending row with this uuid is gone from the chat's sending posts
        val remaining = postsRepository
            .getSendingPostsFlow(sent.chatId)
            .filter { posts -> posts.none { it.uuid == uuid } }
            .firstOrNull()

        // Null means the flow ended before any such list arrived, so the uuid stays tracked.
        if (remaining != null) {
            sendingInFlightTracker.inFlightUuids.update { it - uuid }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller still stops this coroutine.
        throw e
    } catch (e: Exception) {
        Timber.tag(LogCategory.UI)
        Timber.d("sending row watch failed ex=" + e.javaClass.simpleName)
    }
}
