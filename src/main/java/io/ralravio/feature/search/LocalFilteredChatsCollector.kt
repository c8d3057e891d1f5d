/*
 * Maps an untyped list of chats to rows through the view model's row mapper and stores them as
 * filteredChats.
 */
package io.ralravio.feature.search

import kotlinx.collections.immutable.toImmutableList
import unnamed.Chat
import unnamed.SearchMode

class LocalFilteredChatsCollector(
    private val model: ChatSearchViewModel,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(list: Any?) {
        model.updateState { state ->
            if (state.searchMode == SearchMode.FILTER) {
                state.copy(filteredChats = (list as List<Chat>).map { model.chatRowMapper.map(it) }.toImmutableList())
            } else {
                state
            }
        }
    }
}
