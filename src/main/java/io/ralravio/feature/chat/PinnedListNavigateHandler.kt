package io.ralravio.feature.chat

import unnamed.Destination

// Callable reference that navigates to the pinned posts of the current chat
class PinnedListNavigateHandler(
    private val receiver: ChatViewModel
) : () -> Unit {
    override fun invoke() {
        // The admin flag and pinned list need the loaded chat, so nothing happens until it is
        // loaded.
        val thisChat = receiver.chat ?: return
        receiver.navigator.navigate(
            Destination.Pins(
                thisChat.isAdmin,
                receiver.navigator.args.chatId,
                thisChat.pinned
            )
        )
    }
}
