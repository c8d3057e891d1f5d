package unnamed

import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel

private suspend fun ChatTagSettingsViewModel.chatTagAttachCoroutine(chatId: Int) {
    when (val result = addTagToChatUseCase.repository.addTagToChat(chatId, key)) {
        is RequestResult.Failure -> {
            // A failed attach undoes the toggle and republishes state before the message.
            tagToggles.remove(chatId)
            publishViewState()
            showMessage(result.error.message)
        }
        is RequestResult.Success -> Unit
    }
    // Cleared on both outcomes.
    pendingTags.remove(chatId)
}
