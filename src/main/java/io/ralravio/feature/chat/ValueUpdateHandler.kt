package io.ralravio.feature.chat

// Callable reference that opens a chat, optionally at a post
class ValueUpdateHandler(
    private val receiver: ChatViewModel
) : (Int, Int?) -> Unit {
    override fun invoke(chatId: Int, postNo: Int?) {
        // A null postNo is passed to openChatAt unchanged.
        receiver.openChatAt(chatId, postNo)
    }
}
