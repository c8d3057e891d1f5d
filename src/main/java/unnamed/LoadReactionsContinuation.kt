/*
 * Loads the users who reacted to the model's post, using its chat id and message id. On success it
 * stores them and clears loading. On failure it marks an error instead.
 */
package unnamed

import io.ralravio.feature.usersreacted.UsersReactedViewModel
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

class LoadReactionsContinuation(
    private val model: UsersReactedViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.getPostReactionsUseCase.fetchPostReactions(
            chatId = model.source.chatId,
            postNo = model.source.messageId
        )

        // Success writes the users to mutableState first, then copies them into the screen state
        // with loading off.
        if (result is Either.Right) {
            val users = result.value
            model.mutableState.value = users
            model.state.updateState { copy(isLoading = false, users = users) }
        }

        // Failure clears loading and shows the error with its retry; the earlier users stay.
        if (result is Either.Left) {
            model.state.updateState { copy(isLoading = false, isError = true) }
        }
    }

}
