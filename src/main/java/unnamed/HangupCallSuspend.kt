/*
 * Finishes a chat's call on the repository's IO dispatcher and returns the result or a mapped
 * error as Either.
 */
package unnamed

import io.ralravio.core.domain.call.HangupCallUseCase
import kotlinx.coroutines.withContext
import arrow.core.Either

class HangupCallSuspend(private val useCase: HangupCallUseCase) {

    /**
     * Завершает текущий звонок
     * @return Either.Right(CallFinishState) - завершающее состояние для звонка
     * @return Either.Left(ApiError) - полученная ошибка
     */
    suspend operator fun invoke(chatId: Int): Either<DefaultError, CallFinishState> {
        val result = try {
            val callsRepository = useCase.callsRepository
            Either.Right(
                withContext(callsRepository.dispatchers.io()) {
                    callsRepository.api.finishCall(chatId)
                }
            )
        } catch (e: Throwable) {
            // Cancellation is thrown again so that it is not turned into an error value.
            rethrowIfCancellation(e)
            Either.Left(e)
        }
        // A failure's Throwable goes through the use case's error mapper to become a DefaultError.
        return when (result) {
            is Either.Left -> Either.Left(useCase.errorMapper.mapThrowable(result.value))
            is Either.Right -> Either.Right(result.value)
        }
    }
}
