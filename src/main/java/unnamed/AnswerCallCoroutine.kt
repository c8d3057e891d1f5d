/*
 * Answers the call of one chat through the view model's use case; on a Left result it logs a
 * warning and shows the error message.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either
import timber.log.Timber

internal class AnswerCallCoroutine(
    private val viewModel: ChatListViewModel,
    private val chat: Chat,
) {

    suspend fun invoke() {
        val result = viewModel.answerCallUseCase.answer(chat.id, chat.pm)
        if (result is Either.Left) {
            val error = result.value
            Timber.w("Failed to answer call: $error")
            viewModel.showError(error.message)
        }
    }
}
