package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import kotlinx.coroutines.withContext

// Builds the chat items for the given state on the default dispatcher
internal suspend fun ChatListViewModel.collectChatItems(state: ChatListState) =
    with(chatListUseCase) {
        // The caller suspends here and receives buildChatItems' result as the return value.
        withContext(dispatchers.default()) {
            GetChatListCoroutine(state)
        }
    }
