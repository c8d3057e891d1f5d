package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import arrow.core.Either

class LoadWhoReadPostContinuation(private val model: WhoReadPostViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = model.getWhoReadPostUseCase
        val params = model.repository
        // The request runs on the io dispatcher, and withContext returns to the caller's context
        // before the result is handled.
        val result = withContext(
            useCase.dispatchers.io(),
            WhoReadPostRequest(useCase, params.chatId, params.postId, null)
        )
        when (result) {
            is Either.Right -> {
                model.loadState.value = result.value

                model.stateHolder.updateState(StateUpdate(26))
            }
            is Either.Left -> {
                val error = result.value
                // A failure leaves loadState as it was.
                model.stateHolder.updateState(StateUpdate(27))
            }
        }
    }
}
