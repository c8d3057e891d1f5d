package io.ralravio.core.domain.notification

import unnamed.CallAction

/** Answers, declines or ends the call of [chatId] as the user chose on a call notification. */
suspend fun ApplyCallNotificationActionUseCase.performAction(action: CallAction, chatId: Int, sessionId: String?) {
    callsRepository.handleCallAction(action.action, chatId, sessionId)
}
