package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import kotlinx.coroutines.withContext

suspend fun observeOrgItemsCoroutine(model: ChatListViewModel, state: ChatListState): Any {
        val useCase = model.organizationItemsUseCase
        // State fields are read once, before the switch to the background dispatcher.
        return withContext(
            useCase.dispatchers.background(),
            OrganizationItemsCoroutine(state.selectedOrganization, state.chatListData.appCallState, state.chatListData.chatList, state.chatListData.organizationList, useCase, null)
        )
    }
