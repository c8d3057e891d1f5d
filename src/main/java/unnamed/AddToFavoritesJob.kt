/*
 * Adds a chat to favorites through the view model's use case, enabling scroll-to-top on success
 * and showing the error message as a side effect on failure.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either

private class AddToFavoritesJob(
    private val viewModel: ChatListViewModel,
    private val chat: Chat,
) {
    suspend fun run() {
        val result = viewModel.addToFavoritesUseCase.addChatToFavorites(chat)
        if (result is Either.Right) {
            viewModel.stateHolder.updateState { copy(canScrollToTop = true) }
        }
        if (result is Either.Left) {
            // The cast assumes failures carry DefaultError; any other error type throws
            // ClassCastException.
            val error = result.value as DefaultError
            viewModel.offerBaseSideEffect(BaseSideEffect.ShowSuccess(error.message))
        }
        // The sync sits outside both branches, so it runs after either outcome.
        viewModel.syncDataUseCase.sync(SyncReason.UserAction)
    }
}
