package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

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
            is RequestResult.Success -> {
                model.loadState.value = result.data

                model.stateHolder.updateState(StateUpdate(26))
            }
            is RequestResult.Failure -> {
                val error = result.error
                // A failure leaves loadState as it was.
                model.stateHolder.updateState(StateUpdate(27))
            }
        }
    }
}
