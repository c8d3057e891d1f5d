package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

/**
 * Pushes the given items to state as one action.
 */
private suspend fun ChatListViewModel<*>.observeOrgItemsCoroutine2(orgItems: List<OrgItemData>) {
    stateHolder.updateState(
        ChatListAction.UpdateOrganizations(orgItems),
    )
}
