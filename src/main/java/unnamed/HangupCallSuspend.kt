package unnamed

import io.ralravio.core.domain.call.HangupCallUseCase
import kotlinx.coroutines.withContext

class HangupCallSuspend(private val useCase: HangupCallUseCase) {

    /**
     * Завершает текущий звонок
     * @return RequestResult.Success(CallFinishState) - завершающее состояние для звонка
     * @return RequestResult.Failure(ApiError) - полученная ошибка
     */
    suspend operator fun invoke(chatId: Int): RequestResult<CallFinishState> {
        val result = try {
            val callsRepository = useCase.callsRepository
            RequestResult.Success(
                withContext(callsRepository.dispatchers.io()) {
                    callsRepository.api.finishCall(chatId)
                }
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine is not reported as a failed
            // hangup.
            rethrowIfCancellation(e)
            RequestResult.Failure(e)
        }
        // Only failures are remapped through errorMapper; successes pass through unchanged.
        return when (result) {
            is RequestResult.Failure -> RequestResult.Failure(useCase.errorMapper.mapThrowable(result.error))
            is RequestResult.Success -> RequestResult.Success(result.value)
        }
    }
}
