package io.ralravio.feature.chat

import unnamed.Destination

// Callable reference that navigates to the profile of the current chat
class NavigateDefaultHandler(
    private val receiver: ChatViewModel
) : () -> Unit {
    override fun invoke() {
        // The chat id comes from the navigation args, so no loaded chat is needed.
        receiver.navigator.navigate(Destination.ChatProfile(receiver.navigator.args.chatId))
    }
}
