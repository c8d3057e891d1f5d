package unnamed

import arrow.core.Either
import io.ralravio.feature.chatactions.edit.EditChatViewModel

/**
 * Saves what the form changed: the chat's settings through core/chat/{id}, its additional settings
 * through core/chat/{id}/settings; then the screen closes. A failure shows its error and keeps the
 * screen open.
 */
suspend fun submitChanges(
    viewModel: EditChatViewModel,
    chatSettings: ChatSettingsUIState,
    additionalSettings: AdditionalChatSettingsUIState,
) {
    val chatId = viewModel.args.chatId
    viewModel.stateHolder.updateState { copy(loading = true) }
    val chatResult = if (chatSettings == viewModel.chatSettings) Either.Right(Unit) else with(chatSettings) {
        viewModel.editChat.chatsRepository.editChatContinuation(
            chatId, orgVisible, readOnly, twoStepRequired, title, description, historyMode, viewModel.chat?.postsLiveTime,
        )
    }
    val result = if (chatResult is Either.Left || additionalSettings == viewModel.additionalSettingsState) chatResult else with(additionalSettings) {
        viewModel.submitSettings.chatsRepositoryV2.submitAdditionalChatSettings(
            chatId,
            AdditionalChatSettingsRequest(
                allowBot = allowBotsReadAnyMessages || allowBotsManageMembers,
                allowBotsManageMembers = allowBotsManageMembers,
                allowBotsReadAnyMessages = allowBotsReadAnyMessages,
                disableAllMention = disableAllMention,
                disableAddingGroups = disableAddingGroups,
            ),
        )
    }
    viewModel.stateHolder.updateState { copy(loading = false) }
    when (result) {
        is Either.Left -> viewModel.showError(result.value.message)
        is Either.Right -> viewModel.router.exit()
    }
}
