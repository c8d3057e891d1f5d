/*
 * Runs one search for a fixed query and turns its three result lists (chats, users and groups)
 * into row states for the search screen. Chats take their mention count from the view model's
 * countsById map before mapping. User and group rows are built inline with avatar and title
 * fallbacks, and a single state update then clears loading and replaces all three sections
 * together.
 */
package io.ralravio.feature.search

import io.ralravio.feature.search.ChatSearchUiState.ChatsSection
import io.ralravio.feature.search.ChatSearchUiState.RolesSection
import io.ralravio.feature.search.ChatSearchUiState.UsersSection
import kotlinx.collections.immutable.toImmutableList
import unnamed.GroupRowState
import unnamed.TextUtils2
import unnamed.UserRowState

class RunSearchCollector(
    private val viewModel: ChatSearchViewModel,
    private val query: String,
) {
    suspend fun run() {
        val results = viewModel.searchEverything.invoke(query)
        // Chats without a known count get 0
        val flatChats = results.first.map { chat ->
            chat.copy(mentionsCount = viewModel.countsById[chat.id] ?: 0)
        }
        val chatRows = flatChats.map { chat -> viewModel.chatRowMapper.map(chat) }
        // The avatar prefers the thumbnail unless it is null or blank. The title falls back from
        // the unescaped name to the unique name, then to an empty string.
        val abSplitUserRows = results.second.map { user ->
            val imgUrl = viewModel.userRowMapper.imageUrlUseCase.imageUrlProvider.getImageUrl(user, 0L)
            var title = TextUtils2.unescapeHtml(user.name) ?: ""
            if (title.isEmpty()) {
                title = user.uniqueName ?: ""
            }
            // The subtitle is "@" plus the unique name, so a null unique name gives just "@".
            UserRowState(
                id = user.id,
                avatarUrl = imgUrl.thumbUrl.takeIf { str -> str.isNullOrBlank().not() } ?: imgUrl.url,
                title = title,
                subtitle = "@" + (user.uniqueName ?: ""),
                presence = viewModel.userRowMapper.presenceUseCase.presenceSource.presences[user.id]
            )
        }
        // Groups follow the same avatar rule. An empty or null unescaped name falls back to
        // uniqueName, and the subtitle carries a double "@@" prefix.
        val abSplitGroupRows = results.third.map { group ->
            val imgUrl = viewModel.groupRowMapper.imageUrlUseCase.imageUrlProvider.getImageUrl(group, 0L)
            GroupRowState(
                group.id,
                imgUrl.thumbUrl.takeIf { str -> str.isNullOrBlank().not() } ?: imgUrl.url,
                TextUtils2.unescapeHtml(group.name)?.takeIf { str -> str.isNotEmpty() } ?: group.uniqueName,
                "@@" + group.uniqueName
            )
        }
        // isEmpty is true only when all three lists are empty, and each section's count is simply
        // its list size.
        viewModel.updateState { state ->
            state.copy(
                isLoading = false,
                isEmpty = chatRows.isEmpty() && abSplitUserRows.isEmpty() && abSplitGroupRows.isEmpty(),
                chatsSection = ChatsSection(chatRows.toImmutableList(), chatRows.size, false, false),
                usersSection = UsersSection(abSplitUserRows.toImmutableList(), abSplitUserRows.size, false, false),
                rolesSection = RolesSection(abSplitGroupRows.toImmutableList(), abSplitGroupRows.size, false, false)
            )
        }
    }
}
