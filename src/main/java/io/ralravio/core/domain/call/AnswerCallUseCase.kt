package io.ralravio.core.domain.call

import arrow.core.Either
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.answerCallSuspend

/**
 * Joins the call of a chat (leaving the active call first). A failed request comes back as its
 * mapped error; an exception on the way as the error mapped from it.
 */
class AnswerCallUseCase @Inject constructor(
    val repository: CallsRepository,
    val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
) {
    suspend fun answer(chatId: Int, pm: Boolean): Either<DefaultError, Unit> = withContext(dispatchers.io()) {
        try {
            when (val result = repository.answerCallSuspend(chatId, pm)) {
                is Either.Left<*> -> Either.Left(result.value as? DefaultError ?: errorMapper.getUnknownError())
                else -> Either.Right(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(errorMapper.mapThrowable(e))
        }
    }
}
