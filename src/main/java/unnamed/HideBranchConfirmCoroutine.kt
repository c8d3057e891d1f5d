/*
 * Asks the chat list model's use case to hide one branch by its id. On success, the state is left
 * with no messages and shows the no-branches notice. On failure, the error's message is passed to
 * the model as a base side effect.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either

internal class HideBranchConfirmCoroutine(
    private val model: ChatListViewModel,
    private val branch: Branch,
) {
    suspend fun run() {
        when (val result = model.hideBranchUseCase.hideBranch(branch.id)) {
            is Either.Right -> {
                model.stateHolder.updateState {
                    copy(messages = emptyList(), shownMessage = ShownMessage.NO_BRANCHES)
                }
            }
            is Either.Left -> {
                val error = result.value
                val sideEffect = BaseSideEffect.ShowSuccess(error.message)
                model.offerBaseSideEffect(sideEffect)
            }
        }
    }
}
