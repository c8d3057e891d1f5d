package unnamed

import io.ralravio.R
import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

/**
 * Any thrown error becomes a generic "something went wrong" failure, and the original exception is
 * discarded.
 */
suspend fun AuthRepository.qrLoginUrlContinuation(): Either<DefaultError, String> {
    val result: Either<DefaultError, String> = try {
        // The path is appended with no separator, so getApiHost() must end with "/".
        Either.Right(hostUrlRepository.getApiHost() + "auth/login/qr")
    } catch (e: Throwable) {
        throwIfCancellation(e)
        Either.Left(e)
    }
    // Any failure is reported as a generic error message
    return when (result) {
        is Either.Left -> Either.Left(ErrorMessage(textResource(R.string.common_smth_went_wrong)))
        is Either.Right -> Either.Right(result.value)
    }
}
