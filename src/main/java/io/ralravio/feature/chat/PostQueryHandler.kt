package io.ralravio.feature.chat

// Callable reference that scrolls to the given post
class PostQueryHandler(
    private val receiver: ChatViewModel
) : (Int) -> Unit {
    override fun invoke(postNo: Int) {
        // Delegates to scrollToPost with the post number as given.
        receiver.scrollToPost(postNo)
    }
}
