/*
 * Chooses between hanging up and answering for a chat, based on whether the repository's current
 * active call belongs to that chat.
 */
package io.ralravio.core.domain.call

import io.ralravio.core.data.call.CallsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ToggleCallUseCase @Inject constructor(
    private val callsRepository: CallsRepository,
    private val answerCall: AnswerCallUseCase,
    private val hangupCall: HangupCallUseCase,
) {

    suspend fun toggleCall(chatId: Int, isGroupChat: Boolean): Any? {
        return if (isCallActiveInChat(chatId)) {
            hangupCall.hangup(chatId)
        } else {
            answerCall.answer(chatId, isGroupChat)
        }
    }

    /**
     * Reads only the current state via first(). A call active in another chat counts as inactive
     * here, so answer is called.
     */
    private suspend fun isCallActiveInChat(chatId: Int): Boolean {
        val state = callsRepository.callsStateManager.state.first()
        val activeCall = state.activeCall
        return activeCall != null && activeCall.chatId == chatId
    }
}
