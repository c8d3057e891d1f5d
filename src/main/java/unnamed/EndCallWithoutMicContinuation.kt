package unnamed

import io.ralravio.platform.CallService
import kotlinx.coroutines.withContext

internal suspend fun CallService.endCallWithoutMicContinuation(callState: CallState) {
    try {
        val chatId = callState.chatId
        val sessionId = callState.sessionId
        // Runs the end-call action on the action dispatcher. Any failure, cancellation included,
        // is only logged.
        withContext(applyActionUseCase.actionDispatcher.dispatcher()) {
            applyActionUseCase.applyEndCallAction(CallAction.END, chatId, sessionId)
        }
    } catch (error: Throwable) {
        val logger = Logger
        logger.setTag(LoggerTag.CALL)
        logger.e(error, "noMic hangUp fail")
    }
}
