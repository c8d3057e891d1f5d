package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

private class ObserveSocketConnectionContinuation(
    private val viewModel: ChatListViewModel
) {

    suspend operator fun invoke(value: ConnectionState) {
        // Every connection state is forwarded into the chat list state as a ChatBindingAction.
        viewModel.stateHolder.updateState(ChatBindingAction(value, 1))
    }
}
