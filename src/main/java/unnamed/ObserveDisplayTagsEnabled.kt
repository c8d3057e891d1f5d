/*
 * Writes the given flag into the chat list state as showTagsFilter.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

class ObserveDisplayTagsEnabled(
    private val model: ChatListViewModel,
) {
    suspend operator fun invoke(isDisplay: Boolean) =
        model.stateHolder.updateState { copy(showTagsFilter = isDisplay) }
}
