package io.ralravio.core.domain.call

import arrow.core.Either
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import unnamed.DefaultError
import unnamed.DispatcherProvider

/**
 * Sends a reaction in the active call. Gives the time in ms before the next reaction may be sent,
 * or the error mapped from what failed (no active call, the media server's refusal).
 */
class SendCallReactionUseCase @Inject constructor(
    val repository: CallsRepository,
    val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
) {
    suspend operator fun invoke(value: String): Either<DefaultError, Long> = withContext(dispatchers.io()) {
        try {
            Either.Right(repository.sendReaction(value))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(errorMapper.mapThrowable(e))
        }
    }
}
