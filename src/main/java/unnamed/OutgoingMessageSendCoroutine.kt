/*
 * Sends an outgoing message for a client uuid by running prepare and then request. On failure or
 * cancellation it removes the uuid from the in-flight set. On success it hands the delivered post
 * on.
 */
package unnamed

import io.ralravio.core.data.post.SendingInFlightTracker
import io.ralravio.core.domain.chat.OutgoingMessageSender
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import arrow.core.Either
import timber.log.Timber

private suspend fun OutgoingMessageSender.sendCoroutine(
    uuid: String,
    prepare: suspend () -> Unit,
    request: suspend () -> Either<DefaultError, SendPost>,
    onAccepted: suspend (SendPost) -> Unit,
): Either<DefaultError, SendPost> {

    val result = try {
        prepare()
        request()
    } catch (e: CancellationException) {
        val tracker: SendingInFlightTracker = inFlightTracker
        tracker.inFlight.update { it - uuid }
        throw e
    } catch (e: Exception) {
        Timber.tag(LogCategory.UI)
        Timber.e("send failed ex=" + e.javaClass.simpleName)
        Either.Left(DefaultError(ErrorMessage.Defaults.unknown))
    }

    when (result) {
        // A failed send is no longer in flight
        is Either.Left -> inFlightTracker.inFlight.update { it - uuid }
        is Either.Right -> {
            val delivered = result.value

            // onAccepted is notified before handleDeliveredPost receives the post, with the uuid
            // passed as clientRef.
            notifyAccepted(delivered = delivered, onAccepted = onAccepted)
            handleDeliveredPost(
                delivered = delivered,
                clientRef = uuid,
            )
        }
    }

    return result
}
