package unnamed

import io.ralravio.core.domain.call.GetCallStateOnceUseCase

class GetCallStateOnce(private val useCase: GetCallStateOnceUseCase) {
    suspend operator fun invoke(): RequestResult<*> {

        return try {
            RequestResult.Success(useCase.callStateSource.disconnect())
        } catch (e: Throwable) {
            // Runs handleThrowable on any Throwable from disconnect before wrapping it as a
            // Failure.
            handleThrowable(e)
            RequestResult.Failure(e)
        }.let {
            // Only failures are remapped through errorMapper.mapThrowable, and success data is
            // rewrapped unchanged.
            when (it) {
                is RequestResult.Failure -> {
                    RequestResult.Failure(useCase.errorMapper.mapThrowable(it.error))
                }
                is RequestResult.Success -> {
                    RequestResult.Success(it.data)
                }
            }
        }

    }
}
