/*
 * Hangs up the call for the given state's chatId through the view model, logging a failed result
 * instead of returning it.
 */
package unnamed

import io.ralravio.feature.calls.legacy.main.CallViewModel
import arrow.core.Either
import timber.log.Timber

internal class CallScreenHangUpCoroutine(
    private val model: CallViewModel,
    private val call: CallState2,
) {
    suspend operator fun invoke() {
        val result = model.hangupCall.hangup(call.chatId)
        if (result is Either.Left) {
            val error = result.value
            Timber.e(error.toString())
        }
    }
}
