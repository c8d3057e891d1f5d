package unnamed

import io.ralravio.core.domain.call.GetCallStateOnceUseCase
import arrow.core.Either

class GetCallStateOnce(private val useCase: GetCallStateOnceUseCase) {
    suspend operator fun invoke(): Either<*, *> {

        return try {
            Either.Right(useCase.callStateSource.disconnect())
        } catch (e: Throwable) {
            // Runs handleThrowable on any Throwable from disconnect before wrapping it as a
            // Failure.
            handleThrowable(e)
            Either.Left(e)
        }.let {
            // Only failures are remapped through errorMapper.mapThrowable, and success data is
            // rewrapped unchanged.
            when (it) {
                is Either.Left -> {
                    Either.Left(useCase.errorMapper.mapThrowable(it.value))
                }
                is Either.Right -> {
                    Either.Right(it.value)
                }
            }
        }

    }
}
