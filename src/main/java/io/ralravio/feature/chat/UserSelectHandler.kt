package io.ralravio.feature.chat

// Callable reference that opens the chat with the given user
class UserSelectHandler(
    private val receiver: ChatViewModel
) : (Int) -> Unit {
    override fun invoke(userId: Int) {
        // Delegates to openUserChat with the user id as given.
        receiver.openUserChat(userId)
    }
}
