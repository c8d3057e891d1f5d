package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import kotlinx.coroutines.withContext

/**
 * Builds the organization items from the selected organization and chat list data. It does this on
 * the use case's default dispatcher, so the work stays off the caller's context.
 */
suspend fun observeOrgItemsCoroutine(model: ChatListViewModel, state: ChatListState): List<Any> {
        val useCase = model.organizationItemsUseCase
        return withContext(useCase.actionDispatcher.default()) {
            getOrganizationItems(state.selectedOrganization, state.chatListData.appCallState, state.chatListData.chatList, state.chatListData.organizationList, useCase)
        }
    }
