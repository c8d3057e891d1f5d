package io.ralravio.feature.search

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.search.ChatSearchUiState.ChatsSection
import io.ralravio.feature.search.ChatSearchUiState.RolesSection
import io.ralravio.feature.search.ChatSearchUiState.UsersSection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import unnamed.Chat
import unnamed.MentionsSummary
import unnamed.RecipientFilter

/** The search state with the named fields replaced. */
fun ChatSearchUiState.copy(
    query: String = this.query,
    selectedFilter: RecipientFilter? = this.selectedFilter,
    availableTags: ImmutableList<String> = this.availableTags,
    filteredChats: ImmutableList<unnamed.ChatRowState> = this.filteredChats,
    chatsSection: ChatsSection = this.chatsSection,
    usersSection: UsersSection = this.usersSection,
    rolesSection: RolesSection = this.rolesSection,
    isLoading: Boolean = this.isLoading,
    isEmpty: Boolean = this.isEmpty,
) = ChatSearchUiState(query, selectedFilter, availableTags, filteredChats, chatsSection, usersSection, rolesSection, isLoading, isEmpty)

/**
 * Handles a debounced query: a blank one clears the server's results; any other starts a new
 * search in place of the one still running.
 */
class SearchQueryLambda(private val viewModel: ChatSearchViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val query = value as String
        viewModel.searchJob?.cancel()
        if (query.isBlank()) {
            viewModel.updateState { state ->
                state.copy(chatsSection = ChatsSection(), usersSection = UsersSection(), rolesSection = RolesSection(), isLoading = false, isEmpty = false)
            }
            return
        }
        viewModel.updateState { state -> state.copy(isLoading = true) }
        viewModel.searchJob = viewModel.viewModelScope.launch { RunSearchCollector(viewModel, query).run() }
    }
}

/**
 * The local chats of the selected filter: personal chats, group chats, chats with unread posts
 * or mentions, or the chats of a tag. No filter gives no chats.
 */
class LocalChatsFilter : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(chats: Any?, tags: Any?, mentions: Any?, filter: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val tagChats = tags as Map<String, Set<Int>>
        @Suppress("UNCHECKED_CAST")
        val mentioned = (mentions as List<MentionsSummary>).filter { it.newCount > 0 }.map { it.threadId }.toSet()
        @Suppress("UNCHECKED_CAST")
        val selected = filter as RecipientFilter?
        return (chats as List<Chat>).filter { chat ->
            when (selected) {
                null -> false
                is RecipientFilter.Direct -> chat.pm
                is RecipientFilter.Groups -> !chat.pm
                is RecipientFilter.Tag -> tagChats[selected.name].orEmpty().contains(chat.id)
                else -> chat.unreadCount > 0 || chat.id in mentioned
            }
        }
    }
}

/** Drops the selected filter and its chats. */
class ClearSelectionReducer : (ChatSearchUiState) -> ChatSearchUiState {
    override fun invoke(state: ChatSearchUiState) = state.copy(selectedFilter = null, filteredChats = persistentListOf())
}

/** Records the selected filter. */
class SelectionReducer(private val filter: RecipientFilter) : (ChatSearchUiState) -> ChatSearchUiState {
    override fun invoke(state: ChatSearchUiState) = state.copy(selectedFilter = filter)
}
