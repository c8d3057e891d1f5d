package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel

internal class HideBranchConfirmCoroutine(
    private val model: ChatListViewModel,
    private val branch: Branch,
) {
    suspend fun run() {
        // On success all messages are cleared and the no-branches placeholder is shown. On failure
        // only a side effect is offered and state is unchanged.
        when (val result = model.hideBranchUseCase.hideBranch(branch.id)) {
            is RequestResult.Success -> {
                model.stateHolder.updateState {
                    copy(messages = emptyList(), shownMessage = ShownMessage.NO_BRANCHES)
                }
            }
            is RequestResult.Failure -> {
                val error = result.error
                val sideEffect = BaseSideEffect.ShowSuccess(error.message)
                model.offerBaseSideEffect(sideEffect)
            }
        }
    }
}
