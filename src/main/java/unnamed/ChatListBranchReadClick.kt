/*
 * Runs markReadAllUseCase on the selected chat. Success clears the selected chat and its position;
 * failure shows the error text.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either

suspend fun ChatListViewModel.onBranchReadClick() {
    val chat = selectedChat() ?: return
    when (val markResult = markReadAllUseCase.markReadAll(chat)) {
        is Either.Right<*> -> {
            stateHolder.updateState {
                copy(
                    selectedChat = null,
                    selectedChatPosition = null
                )
            }
        }

        is Either.Left -> {
            // This cast throws if the Left value is not a DefaultError.
            val error = markResult.value as DefaultError
            offerBaseSideEffect(BaseSideEffect.ShowError(text = error.message))
        }
    }
}
