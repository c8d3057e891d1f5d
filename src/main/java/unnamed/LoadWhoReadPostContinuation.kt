package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import arrow.core.Either

class LoadWhoReadPostContinuation(private val model: WhoReadPostViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = model.getWhoReadPost
        val params = model.repository
        // The request runs on the io dispatcher, and withContext returns to the caller's context
        // before the result is handled.
        val result = withContext(useCase.dispatchers.io()) {
            useCase.getWhoReadPost(params.chatId, params.postId)
        }
        when (result) {
            is Either.Right -> {
                model.users.value = result.value

                // The rows end loading only when the users change; nobody else having read it
                // changes nothing, so the load ends it too.
                model.stateHolder.updateState { copy(isLoading = false, isError = false) }
            }
            is Either.Left -> {
                // A failure leaves the users as they were and shows the error with its retry.
                model.stateHolder.updateState { copy(isLoading = false, isError = true) }
            }
        }
    }
}
