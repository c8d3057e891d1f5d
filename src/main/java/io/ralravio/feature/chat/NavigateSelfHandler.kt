package io.ralravio.feature.chat

import unnamed.Destination

// Callable reference that navigates to a destination for the current chat
class NavigateSelfHandler(
    private val receiver: ChatViewModel
) : () -> Unit {
    override fun invoke() {
        // The chat id comes from the navigation args, so no loaded chat is needed.
        receiver.navigator.navigate(Destination.BranchesList(receiver.navigator.args.chatId))
    }
}
