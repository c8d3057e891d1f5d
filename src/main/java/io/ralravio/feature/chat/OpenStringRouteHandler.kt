package io.ralravio.feature.chat

import unnamed.Destination

// Callable reference that navigates to the destination built from the given string
class OpenStringRouteHandler(
    private val receiver: ChatViewModel
) : (String) -> Unit {
    override fun invoke(path: String) {
        // The path goes unchanged into a Tooltip destination.
        receiver.navigator.navigate(Destination.Tooltip(path))
    }
}
