package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

private fun ChatListViewModel.tagsObserveJob(availableTags: List<*>) {
    // Replaces availableTags only, keeping all other current state fields.
    stateHolder.updateState {
        it.copy(availableTags = availableTags)
    }
}
