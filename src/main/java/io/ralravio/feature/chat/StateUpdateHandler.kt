package io.ralravio.feature.chat

// Callable reference that stores the given post number in the chat state
class StateUpdateHandler(
    private val receiver: ChatViewModel
) : (Int) -> Unit {
    override fun invoke(postNo: Int) {
        // Only browseDescentPostNo changes, and copy keeps the other state fields.
        receiver.stateStore.updateState { copy(browseDescentPostNo = postNo) }
    }
}
