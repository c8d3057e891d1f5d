package unnamed

import arrow.core.Either
import io.ralravio.R
import io.ralravio.feature.clearhistory.ClearChatHistoryViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the chat's posts of [from]..[to] (days in the clock's zone). The screen closes once posts
 * were deleted; an empty range keeps it open with a message, a failure with the error.
 */
class OnConfirmCoroutine(
    private val viewModel: ClearChatHistoryViewModel,
    private val from: LocalDate,
    private val to: LocalDate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.clearChatHistoryUseCase.clearHistory(viewModel.dispatcher.id, from, to, viewModel.clock.zone)
        viewModel.stateHolder.updateState { copy(isClearing = false) }
        when (result) {
            is Either.Right -> {
                if ((result.value as Number).toInt() > 0) {
                    viewModel.router.exit()
                } else {
                    viewModel.showMessage(IdTextResource(R.string.clear_history_nothing_deleted, null))
                }
            }
            is Either.Left -> viewModel.showError((result.value as DefaultError).message)
        }
    }
}
