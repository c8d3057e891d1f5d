package io.ralravio.feature.chat

// Callable reference that shows the actions for a post
class IdActionHandler(
    private val receiver: ChatViewModel
) : (Int) -> Unit {
    override fun invoke(postId: Int) {
        // Delegates to showPostActions with the id as given.
        receiver.showPostActions(postId)
    }
}
