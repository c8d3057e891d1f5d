package unnamed

import io.ralravio.core.domain.call.AnswerCallUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AnswerCallCoroutine2(private val useCase: AnswerCallUseCase, private val chatId: Int, private val isPm: Boolean) :
    suspend (CoroutineScope) -> RequestResult<Unit> {
    override suspend fun invoke(scope: CoroutineScope): RequestResult<Unit> {
        // Any throwable, including cancellation, is passed to handleFailure and becomes a Failure.
        // Its error then goes through the use case's errorMapper before it is returned.
        val result = try {
            val repository = useCase.repository
            RequestResult.Success(
                withContext(repository.dispatcherProvider.io, AnswerCallSuspend(repository, chatId, isPm))
            )
        } catch (cause: Throwable) {
            handleFailure(cause)
            RequestResult.Failure(cause)
        }
        val mapped = when (result) {
            is RequestResult.Failure -> RequestResult.Failure(useCase.errorMapper.mapThrowable(result.error))
            is RequestResult.Success -> RequestResult.Success(result.value)
        }
        // on success the repository's own result is returned unwrapped
        return when (mapped) {
            is RequestResult.Success -> mapped.value
            is RequestResult.Failure -> mapped
        }
    }
}
