/*
 * Fetches one remote chat by id; on success, caches it, refreshes selected tags and publishes
 * state. Failure is ignored, but the id leaves pendingChats either way.
 */
package unnamed

import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel
import arrow.core.Either

internal suspend fun ChatTagSettingsViewModel.syncHiddenAttachedChats(chatId: Int) {
    when (val result = remoteChatByIdUseCase.getRemoteChatById(chatId)) {
        is Either.Right -> {
            remoteChats[chatId] = result.value
            updateSelectedTags()
            publishViewState()
        }
        is Either.Left -> Unit
    }
    pendingChats.remove(chatId)
}
