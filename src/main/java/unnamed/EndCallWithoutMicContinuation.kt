/*
 * Hangs up a call by sending an END action with the call's chat and session ids. Failures other
 * than cancellation never escape to the caller.
 */
package unnamed

import io.ralravio.core.domain.notification.performAction
import io.ralravio.platform.CallService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun CallService.endCallWithoutMicContinuation(callState: CallState2) {
    try {
        val chatId = callState.chatId
        val sessionId = callState.sessionId
        // Runs the end-call action on the action dispatcher. Any failure other than cancellation
        // is only logged.
        withContext(applyActionUseCase.actionDispatcher.io()) {
            applyActionUseCase.performAction(CallAction.END, chatId, sessionId)
        }
    } catch (error: Throwable) {
        // Cancellation is rethrown so the coroutine still stops when cancelled, instead of being
        // logged as a hang-up failure.
        if (error is CancellationException) throw error
        val logger = Timber.Forest
        // Timber applies this tag to the next log call only.
        logger.tag(LogCategory.CALL)
        logger.e(error, "noMic hangUp fail")
    }
}
