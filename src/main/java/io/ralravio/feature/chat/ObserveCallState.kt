package io.ralravio.feature.chat

import unnamed.CallState

/**
 * Marks whether the active call belongs to this chat.
 */
internal suspend fun ChatViewModel.observeCallState(callState: CallState) {
    // This is false when there is no active call or the call belongs to another chat.
    val active = callState.activeCall?.chatId == args.chatId
    stateStore.updateState { copy(activeCallInChat = active) }
    repinIfTerminal()
}
