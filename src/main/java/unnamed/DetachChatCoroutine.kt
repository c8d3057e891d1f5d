/*
 * Removes one chat from the model's tag through the repository. On failure it drops the chat's
 * toggle, republishes state and shows the error message.
 */
package unnamed

import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel
import arrow.core.Either

class DetachChatCoroutine(
    private val model: ChatTagSettingsViewModel,
    private val chatId: Int
) {
    suspend fun run() {
        when (val result = model.removeTagFromChatUseCase.tagRepository.removeChatFromTag(chatId, model.key)) {
            is Either.Right -> {}

            is Either.Left -> {
                model.tagToggles.remove(chatId)
                model.publishViewState()

                model.showMessage(result.value.message)
            }
        }

        // This runs after both outcomes, so the chat never stays pending.
        model.pendingTags.remove(chatId)
    }
}
