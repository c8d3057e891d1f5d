package unnamed

import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel

class DetachChatCoroutine(
    private val model: ChatTagSettingsViewModel,
    private val chatId: Int
) {
    suspend fun run() {
        when (val result = model.removeTagFromChatUseCase.repository.removeTagFromChat(chatId, model.key)) {
            is RequestResult.Success -> {}

            is RequestResult.Failure -> {
                // On failure this chat's toggle is dropped and the view state republished before
                // the error is shown.
                model.tagToggles.remove(chatId)
                model.publishViewState()

                model.showMessage(result.value.message)
            }
        }

        // Runs on success and failure alike.
        model.pendingTags.remove(chatId)
    }
}
