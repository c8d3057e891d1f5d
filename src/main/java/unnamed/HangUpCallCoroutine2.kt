package unnamed

import io.ralravio.feature.calls.legacy.main.CallViewModel

internal class HangUpCallCoroutine2(
    private val model: CallViewModel,
    private val call: CallState2,
) {
    suspend operator fun invoke() {
        val result = model.hangupCall.execute(call.chatId)
        // A failure is only logged. The caller gets no result and nothing is retried.
        if (result is RequestResult.Failure) {
            val error = result.error as DefaultError
            logger.error(error.toString())
        }
    }
}
