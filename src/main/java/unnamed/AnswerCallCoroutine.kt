package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

internal class AnswerCallCoroutine(
    private val viewModel: ChatListViewModel,
    private val chat: Chat,
) {

    suspend fun invoke() {
        val result = viewModel.answerCallUseCase(chat.id, chat.pm)
        // Only a failure is surfaced: it is logged and its message is shown to the user.
        if (result is Outcome.Failure) {
            val error = result.error
            Logger.w("Failed to answer call: $error")
            viewModel.showError(error.message)
        }
    }
}
