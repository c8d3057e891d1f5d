/*
 * Adds the chat to this tag. On failure it drops the chat's toggle entry, republishes the view
 * state and shows the error message.
 */
package unnamed

import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel
import arrow.core.Either

internal suspend fun ChatTagSettingsViewModel.chatTagAttachCoroutine(chatId: Int) {
    when (val result = addTagToChatUseCase.tagRepository.addChatToTag(chatId, key)) {
        is Either.Left -> {
            tagToggles.remove(chatId)
            publishViewState()
            showMessage(result.value.message)
        }
        is Either.Right -> Unit
    }
    // This runs after both outcomes, so the pending entry is always cleared.
    pendingTags.remove(chatId)
}
