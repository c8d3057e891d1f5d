/*
 * Replaces the chat list state's available tags with only the String entries of the given list,
 * kept as an immutable list.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import kotlinx.collections.immutable.toImmutableList

internal fun ChatListViewModel.tagsObserveJob(availableTags: List<*>) {
    stateHolder.updateState {
        copy(availableTags = availableTags.filterIsInstance<String>().toImmutableList())
    }
}
