package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either

// Hides the chat; on success syncs and refreshes the list, on failure shows the error message
class HideChatAction(private val model: ChatListViewModel, private val chat: Chat) {

    suspend operator fun invoke() {
        val result: Either<DefaultError, kotlin.Unit> = model.hideChatUseCase.hideChat(chat)
        if (result is Either.Right) {
            // The state update waits for sync to return; if sync throws, the update is skipped.
            model.syncDataUseCase.sync(SyncReason.UserAction)
            model.stateHolder.updateState(ActionDispatcher2(22))
        }
        // Only a Failure reaches the side effect; other results do nothing.
        if (result is Either.Left) {
            model.offerBaseSideEffect(BaseSideEffect.ShowSuccess((result as Either.Left<DefaultError>).value.message))
        }
    }
}
