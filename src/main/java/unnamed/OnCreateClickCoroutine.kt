/*
 * Submits a poll built from the current state to the session's chat, then either sends a close
 * effect or clears loading and shows the error message.
 */
package unnamed

import io.ralravio.feature.attachmenu.poll.PollViewModel
import kotlinx.coroutines.flow.update
import arrow.core.Either

internal suspend fun onCreateClickCoroutine(viewModel: PollViewModel, current: PollState) {
    val chatId = viewModel.session.chatId
    val pollPayload = viewModel.toPollPayload(current)
    val result = viewModel.createPoll.execute(
        chatId,
        pollPayload
    )
    if (result is Either.Right) {
        viewModel.sideEffects.offerEffect(PollEffect.Close)
    }
    if (result is Either.Left) {
        val error = result.value
        // Loading is cleared only on failure; on success only the close effect is sent.
        viewModel.state.mutableState.update { it.copy(isLoading = false) }
        viewModel.showError(error.message)
    }
}
