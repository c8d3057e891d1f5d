package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import kotlinx.collections.immutable.toImmutableList

/** Collector for the observed chat items: puts each received list into the state. */
internal fun ChatListViewModel.chatItemsCollector(): suspend (List<Any>) -> Unit = { chatItems ->
    stateHolder.updateState {
        // The received list replaces chatItems unfiltered.
        copy(chatItems = chatItems.toImmutableList())
    }
}
