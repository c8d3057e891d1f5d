@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector

/**
 * Emits every element received from [channel].
 * When [consume] is set, the channel is cancelled afterwards: without a cause on normal completion,
 * with the failure (wrapped into a [CancellationException] if needed) when emitting failed.
 */
internal suspend fun <T> FlowCollector<T>.emitAllImpl(
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    // cause stays null on normal completion, so the channel is then cancelled without a reason.
    if (this is ThrowingCollector) throw e
    var cause: Throwable? = null
    try {
        for (element in channel) {
            emit(element)
        }
    } catch (e: Throwable) {
        cause = e
        // Rethrown so the caller still sees the failure; the finally block cancels the channel
        // either way.
        throw e
    } finally {
        if (consume) {
            // cancel takes a CancellationException, so any other failure is wrapped and kept as
            // its cause.
            val reason = cause?.let { failure ->
                failure as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(failure) }
            }
            channel.cancel(reason)
        }
    }
}
