package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel

// Hides the chat; on success syncs and refreshes the list, on failure shows the error message
class HideChatAction(private val model: ChatListViewModel, private val chat: Chat) {

    suspend operator fun invoke() {
        val result: RequestResult<kotlin.Unit> = model.hideChatUseCase.hideChat(chat)
        if (result is RequestResult.Success) {
            // The state update waits for sync to return; if sync throws, the update is skipped.
            model.syncDataUseCase.sync(SyncReason.UserAction)
            model.stateHolder.updateState(ActionDispatcher2(22))
        }
        // Only a Failure reaches the side effect; other results do nothing.
        if (result is RequestResult.Failure) {
            model.offerBaseSideEffect(BaseSideEffect.ShowSuccess((result as RequestResult.Failure<kotlin.Unit>).value.message))
        }
    }
}
