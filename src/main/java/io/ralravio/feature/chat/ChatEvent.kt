package io.ralravio.feature.chat

/** What the chat screen asks of its view model beyond the state: the call button's call (see [ChatViewModel.sendEvent]). */
sealed interface ChatEvent {
    /** The call of this chat: joined, or left when it is on here. */
    data object CallAction : ChatEvent
}
