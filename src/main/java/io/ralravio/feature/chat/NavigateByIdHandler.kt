package io.ralravio.feature.chat

import unnamed.Destination

// Callable reference that navigates to the destination for the given id
class NavigateByIdHandler(
    private val receiver: ChatViewModel
) : (Int) -> Unit {
    override fun invoke(entityId: Int) {
        // entityId goes unchanged into the GroupInfo destination.
        receiver.navigator.navigate(Destination.GroupInfo(entityId))
    }
}
