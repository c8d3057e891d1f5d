/*
 * Reducer actions for the chat list's organization filter: each returns a copied state, selecting
 * one organization, clearing it to null for all, or flipping list visibility.
 */
package unnamed

sealed class OrganizationFilterAction : Reducer<ChatListState> {

    data class Select(
        val organization: EditServerInfo
    ) : OrganizationFilterAction() {
        override fun reduce(state: ChatListState) = state.copy(organization = organization)
    }

    data object SelectAll : OrganizationFilterAction() {
        override fun reduce(state: ChatListState) = state.copy(organization = null)
    }

    data object ToggleList : OrganizationFilterAction() {
        override fun reduce(state: ChatListState): ChatListState =
            state.copy(showOrganizationsList = !state.showOrganizationsList)
    }
}
