/*
 * Copies the given flag into the chat list state's loading field, keeping all other fields.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

internal suspend fun ChatListViewModel.ChatListLoadingObserver(isLoading: Boolean) {
    stateHolder.updateState { copy(loading = isLoading) }
}
