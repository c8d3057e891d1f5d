package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel

private class AddToFavoritesJob(
    private val viewModel: ChatListViewModel,
    private val chat: Chat,
) {
    suspend fun run() {
        val result = viewModel.addToFavoritesUseCase.addChatToFavorites(chat)
        if (result is Result2.Success) {
            viewModel.stateHolder.updateState { copy(canScrollToTop = true) }
        }
        if (result is Result2.Failure) {
            // The cast assumes failures carry ApiException2; any other error type throws
            // ClassCastException.
            val error = result.error as ApiException2
            viewModel.offerBaseSideEffect(BaseSideEffect.ShowSuccess(error.message))
        }
        // Sync runs after both success and failure.
        viewModel.syncDataUseCase.sync(SyncReason.UserAction)
    }
}
