package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.chatactions.edit.EditChatViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditChatLoadChatCoroutine(private val viewModel: EditChatViewModel, private val isRefresh: Boolean) {

    suspend operator fun invoke() {
        // The full-screen loading flag is only for a first load; a refresh shows the refresh
        // indicator instead.
        viewModel.stateHolder.updateState { copy(loading = !isRefresh, isRefreshing = isRefresh) }
        val chat = when (val result = viewModel.remoteChat.getRemoteChatById(viewModel.args.chatId)) {
            is RequestResult.Success -> result.value
            is RequestResult.Failure -> {
                // On failure nothing below runs, so the chat and settings already on screen are
                // kept.
                viewModel.stateHolder.updateState { copy(loading = false) }
                viewModel.showError(result.error.message)
                return
            }
        }
        val additionalChatSettings = when (val result = viewModel.additionalChatSettings.getAdditionalChatSettings(viewModel.args.chatId)) {
            is RequestResult.Success -> result.value
            is RequestResult.Failure -> {
                viewModel.stateHolder.updateState { copy(loading = false) }
                viewModel.showError(result.error.message)
                return
            }
        }
        // The chat is stored only after both requests succeed, so the two settings blocks always
        // come from the same load.
        viewModel.chat = chat
        val chatSettingsState = ChatSettingsUiState(
            title = chat.xTitle,
            description = chat.description.orEmpty(),
            twoStepRequired = chat.twoStepRequired ?: false,
            readonlyChat = chat.readOnly ?: false,
            isOrgVisible = chat.orgVisible ?: false,
            canChangeOrganization = chat.organizationId != null,
            historyMode = chat.historyMode ?: "since_join"
        )
        val additionalSettingsState = AdditionalChatSettingsUiState(
            onlyOwnerCanMention = additionalChatSettings.disableAllMention,
            botsCanReadAnyMessages = additionalChatSettings.allowBotsReadAnyMessages,
            botsCanManageMembers = additionalChatSettings.allowBotsManageMembers,
            onlyOwnerCanAddGroups = additionalChatSettings.disableAddingGroups,
            canChangeOrganization = chat.organizationId != null,
        )
        viewModel.chatSettingsState = chatSettingsState
        viewModel.additionalSettingsState = additionalSettingsState
        viewModel.stateHolder.updateState {
            copy(
                loading = false,
                chatSettingsUiState = chatSettingsState,
                additionalSettings = additionalSettingsState,
            )
        }

        // The organization title is filled in after the rest of the screen is shown; a chat with
        // no organization shows a dash.
        val orgId = chat.organizationId
        if (orgId == null) {
            viewModel.stateHolder.updateState { copy(organizationTitle = "—") }
        } else {
            // Collection runs in viewModelScope, so the title keeps updating after this call
            // returns; a missing organization gives an empty title.
            viewModel.organization.getOrganizationByIdFlow(orgId)
                .onEach {
                    viewModel.stateHolder.updateState {
                        copy(organizationTitle = it?.title.orEmpty())
                    }
                }
                .launchIn(viewModel.viewModelScope)
        }
    }
}
