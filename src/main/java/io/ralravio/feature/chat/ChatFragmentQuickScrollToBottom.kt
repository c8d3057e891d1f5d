/*
 * Launches QuickScrollToBottomContinuation in the view model's scope with the current chat, but
 * only when a chat is set and it is a branch; otherwise the call does nothing.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import io.ralravio.feature.chat.QuickScrollToBottomContinuation

internal class ChatFragmentQuickScrollToBottom(private val receiver: ChatViewModel) {
    operator fun invoke() {
        val currentChat = receiver.chat
        if (currentChat != null && currentChat.isBranch) {
            receiver.viewModelScope.launch(
                block = QuickScrollToBottomContinuation(currentChat, null, receiver)
            )
        }
    }
}
