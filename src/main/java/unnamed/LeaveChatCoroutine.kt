/*
 * Leaves a chat through the use case. On success it syncs data as a user action and then reloads
 * the chat list. On failure it posts a ShowError side effect with the exception's message.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either

internal class LeaveChatCoroutine(
    private val model: ChatListViewModel,
    private val chat: Chat,
) {
    suspend fun invoke() {
        val result = model.leaveChatUseCase.leaveChat(chat)
        if (result is Either.Right) {
            model.syncDataUseCase.sync(SyncReason.UserAction)
            // Runs only after sync returns, so the reload follows the sync.
            model.stateHolder.updateState(ChatListAction.LoadChats)
        }
        if (result is Either.Left) {
            val exception: ApiException = result.value as ApiException
            model.offerBaseSideEffect(
                BaseSideEffect.ShowError(exception.message)
            )
        }
    }
}
