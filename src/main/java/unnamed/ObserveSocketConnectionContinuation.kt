package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

internal class ObserveSocketConnectionContinuation(
    private val viewModel: ChatListViewModel
) {

    suspend operator fun invoke(value: ConnectionState) {
        // Every connection state is forwarded into the chat list state.
        viewModel.stateHolder.updateState { copy(connectionState = value) }
    }
}
