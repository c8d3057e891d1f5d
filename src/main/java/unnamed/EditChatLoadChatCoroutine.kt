/*
 * Loads a chat and then its additional settings, builds both settings UI states and publishes
 * them, then tracks the organization title. If either load fails, both loading flags are cleared,
 * the error message is shown and the method returns before anything is stored on the view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.chatactions.edit.EditChatViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import arrow.core.Either

class EditChatLoadChatCoroutine(private val viewModel: EditChatViewModel, private val isRefresh: Boolean) {

    suspend operator fun invoke() {
        // isRefresh picks the indicator: true gives loading=false and isRefreshing=true, false
        // gives the reverse.
        viewModel.stateHolder.updateState { copy(loading = !isRefresh, isRefreshing = isRefresh) }
        val chat = when (val result = viewModel.remoteChat.getRemoteChatById(viewModel.args.chatId)) {
            is Either.Right -> result.value
            is Either.Left -> {
                viewModel.stateHolder.updateState { copy(loading = false, isRefreshing = false) }
                viewModel.showError(result.value.message)
                return
            }
        }
        // Requested only after the chat load succeeds, so a chat failure never reaches this call.
        val additionalChatSettings = when (val result = viewModel.additionalChatSettings.chatsRepository.getAdditionalChatSettings(viewModel.args.chatId)) {
            is Either.Right -> result.value
            is Either.Left -> {
                viewModel.stateHolder.updateState { copy(loading = false, isRefreshing = false) }
                viewModel.showError(result.value.message)
                return
            }
        }
        viewModel.chat = chat
        // Null chat fields become empty strings or false, and a null history mode becomes
        // "since_join"; the organization switches show only when the chat has an organization id.
        val chatSettingsState = ChatSettingsUIState(
            title = chat.title.orEmpty(),
            description = chat.description.orEmpty(),
            twoStepRequired = chat.twoStepRequired ?: false,
            readOnly = chat.readOnly ?: false,
            orgVisible = chat.orgVisible ?: false,
            showOrgVisibleSwitch = chat.organizationId != null,
            historyMode = chat.historyMode ?: "since_join"
        )
        val additionalSettingsState = AdditionalChatSettingsUIState(
            disableAllMention = additionalChatSettings.disableAllMention,
            allowBotsReadAnyMessages = additionalChatSettings.allowBotsReadAnyMessages,
            allowBotsManageMembers = additionalChatSettings.allowBotsManageMembers,
            disableAddingGroups = additionalChatSettings.disableAddingGroups,
            showDisableAddingGroupsSwitch = chat.organizationId != null,
        )
        viewModel.chatSettings = chatSettingsState
        viewModel.additionalSettingsState = additionalSettingsState
        viewModel.stateHolder.updateState {
            copy(
                loading = false,
                isRefreshing = false,
                chatSettings = chatSettingsState,
                additionalSettings = additionalSettingsState,
            )
        }

        val orgId = chat.organizationId
        if (orgId == null) {
            viewModel.stateHolder.updateState { copy(organizationTitle = "—") }
        } else {
            // Each emitted org list is searched for the matching id, and no match gives an empty
            // title; launchIn returns at once, so updates keep arriving in viewModelScope after
            // this call ends.
            viewModel.organization.orgsRepository.observeOrgs().map { orgs -> orgs.firstOrNull { it.id == orgId } }
                .onEach {
                    viewModel.stateHolder.updateState {
                        copy(organizationTitle = it?.title.orEmpty())
                    }
                }
                .launchIn(viewModel.viewModelScope)
        }
    }
}
