/*
 * Replaces the chat list state's org items with only those entries that are SelectableItem
 * instances, dropping the rest.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

internal suspend fun ChatListViewModel.observeOrgItemsCoroutine2(orgItems: List<Any>) {
    stateHolder.updateState { copy(orgItems = orgItems.filterIsInstance<SelectableItem>()) }
}
