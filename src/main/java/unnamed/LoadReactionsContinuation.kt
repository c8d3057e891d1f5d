package unnamed

import io.ralravio.feature.usersreacted.UsersReactedViewModel

class LoadReactionsContinuation(
    private val model: UsersReactedViewModel
) {
    suspend operator fun invoke() {
        val result = model.getPostReactionsUseCase.fetchPostReactions(
            chatId = model.source.chatId,
            messageId = model.source.messageId
        )

        // Success updates both the raw users holder and the UI state.
        if (result is RequestResult.Success) {
            val users = result.data
            model.mutableState.value = users
            model.state.updateState { copy(isLoading = false, users = users) }
        }

        // Failure only clears loading and keeps the earlier users. Any other result leaves
        // isLoading unchanged.
        if (result is RequestResult.Failure) {
            model.state.updateState { copy(isLoading = false) }
        }
    }

}
