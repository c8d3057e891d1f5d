package io.ralravio.core.domain.call

import arrow.core.Either
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.finishActiveCall

/** Ends the user's part in the call of a chat; an exception on the way comes back as its error. */
class HangupCallUseCase @Inject constructor(
    val callsRepository: CallsRepository,
    val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
) {
    suspend fun hangup(chatId: Int): Either<DefaultError, Unit> = withContext(dispatchers.io()) {
        try {
            callsRepository.finishActiveCall(chatId)
            Either.Right(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(errorMapper.mapThrowable(e))
        }
    }
}
