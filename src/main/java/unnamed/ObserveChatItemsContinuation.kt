package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

/** Collector for the observed chat items: puts each received list into the state. */
internal fun ChatListViewModel.chatItemsCollector(): suspend (List<ChatItem>) -> Unit = { chatItems ->
    stateHolder.updateState {
        // Filtering applies to the previous state; the received list then replaces chatItems
        // unfiltered.
        this
            .filteredListIfRequired()
            .copy(
                chatItems = chatItems
            )
    }
}
