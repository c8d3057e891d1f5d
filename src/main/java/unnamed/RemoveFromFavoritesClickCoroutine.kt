package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel

suspend fun ChatListViewModel.removeFromFavoritesClickCoroutine(chat: Chat) {
    suspend fun remove(chat: Chat) {
        // Sync and clearing the selection happen only after the server accepts the removal;
        // otherwise the error message is shown.
        when (val result = removeFromFavoritesUseCase.chatsRepository.removeFromFavorites(chat.id)) {
            is RequestResult.Success -> {
                syncDataUseCase.sync(SyncReason.UserAction)
                stateHolder.updateState { it.copy(selectedChat = null) }
            }
            is RequestResult.Failure -> offerBaseSideEffect(
                BaseSideEffect.ShowError(result.value.message)
            )
        }
    }

    remove(chat)
}
