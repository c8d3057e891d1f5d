/*
 * Runs markReadAll for the chat through the view model and shows the message of a Left result as
 * an error.
 */
package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel
import arrow.core.Either

suspend fun markReadContinuation(viewModel: ChatProfileViewModel, current: Chat) {
    val se = viewModel.markReadAll.markReadAll(current)

    if (se is Either.Left) {
        viewModel.showError(se.value.message)
    }
}
