package io.ralravio.feature.chat

import unnamed.Destination

// Callable reference that opens the other user of a private chat, or the profile of a group chat
class PmUserNavigateHandler(
    private val receiver: ChatViewModel
) : () -> Unit {
    override fun invoke() {
        // Nothing happens before the chat is loaded.
        val thisChat = receiver.chat ?: return
        if (thisChat.pm) {
            // Skipped when the other user's id is null.
            thisChat.pmUserId(receiver.getCurrentUserIdUseCase())?.let { pmUserId ->
                receiver.openUserChat(pmUserId)
            }
        } else {
            receiver.navigator.navigate(Destination.ChatProfile(receiver.navigator.args.chatId))
        }
    }
}
