/*
 * Refreshes the call state once and returns it as Right. Any non-cancellation Throwable from the
 * refresh is turned into a DefaultError by the use case's error mapper and returned as Left.
 */
package unnamed

import io.ralravio.core.domain.call.GetCallStateOnceUseCase
import arrow.core.Either
import kotlinx.coroutines.CancellationException

class GetCallStateOnce(private val useCase: GetCallStateOnceUseCase) {
    suspend operator fun invoke(): Either<DefaultError, CallState> {

        return try {
            Either.Right(useCase.callStateSource.refreshCalls())
        } catch (e: Throwable) {
            // A cancellation goes on up; any other Throwable from the fetch is wrapped as a
            // Failure.
            if (e is CancellationException) throw e
            Either.Left(e)
        }.let {
            when (it) {
                is Either.Left -> {
                    // The caught Throwable becomes a DefaultError here, so callers get a mapped
                    // error rather than the raw exception.
                    Either.Left(useCase.errorMapper.mapThrowable(it.value))
                }
                is Either.Right -> {
                    Either.Right(it.value)
                }
            }
        }

    }
}
