package unnamed

import io.ralravio.core.domain.call.AnswerCallUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import arrow.core.Either

class AnswerCallCoroutine2(private val useCase: AnswerCallUseCase, private val chatId: Int, private val isPm: Boolean) :
    suspend (CoroutineScope) -> Either<DefaultError, Unit> {
    override suspend fun invoke(scope: CoroutineScope): Either<DefaultError, Unit> {
        // Cancellation is rethrown; any other throwable is passed to handleFailure and becomes a Failure.
        // Its error then goes through the use case's errorMapper before it is returned.
        val result = try {
            val repository = useCase.repository
            Either.Right(
                withContext(repository.dispatcherProvider.io(), AnswerCallSuspend(repository, chatId, isPm))
            )
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            handleFailure(cause)
            Either.Left(cause)
        }
        val mapped = when (result) {
            is Either.Left -> Either.Left(useCase.errorMapper.mapThrowable(result.value))
            is Either.Right -> Either.Right(result.value)
        }
        // on success the repository's own result is returned unwrapped
        return when (mapped) {
            is Either.Right -> mapped.value
            is Either.Left -> mapped
        }
    }
}
