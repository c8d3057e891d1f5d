package unnamed

import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel

private suspend fun ChatTagSettingsViewModel.syncHiddenAttachedChat(chatId: Int) {
    when (val result = remoteChatByIdUseCase.getRemoteChatById(chatId)) {
        is RequestResult.Success -> {
            remoteChats[chatId] = result.value
            updateSelectedTags()
            publishViewState()
        }
        is RequestResult.Failure -> Unit
    }
    // Runs after success or failure alike, so a failed fetch never stays pending.
    pendingChats.remove(chatId)
}
