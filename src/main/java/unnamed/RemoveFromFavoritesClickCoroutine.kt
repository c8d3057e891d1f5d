/*
 * Removes a chat from favorites through the repository. On success it syncs with a user-action
 * reason, and on failure it emits a ShowError side effect.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either

suspend fun ChatListViewModel.removeFromFavoritesClickCoroutine(chat: Chat) {
    suspend fun remove(chat: Chat) {
        when (val result = removeFromFavoritesUseCase.chatsRepository.removeFromFavorites(chat.id)) {
            is Either.Right -> {
                syncDataUseCase.sync(SyncReason.UserAction)
                // The sync is awaited before the selected chat is cleared.
                stateHolder.updateState { copy(selectedChat = null) }
            }
            is Either.Left -> offerBaseSideEffect(
                BaseSideEffect.ShowError(result.value.message)
            )
        }
    }

    remove(chat)
}
