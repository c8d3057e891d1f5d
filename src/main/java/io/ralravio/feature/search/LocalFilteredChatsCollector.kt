package io.ralravio.feature.search

import unnamed.Chat

class LocalFilteredChatsCollector(
    private val model: ChatSearchViewModel,
) {
    suspend operator fun invoke(list: List<Chat>) {
        model.updateState { state ->
            if (state.chatListMode.isLocalFiltered) {
                state.copy(rows = model.buildLocalRows(list))
            } else {
                state
            }
        }
    }
}
