/*
 * Builds the QR login URL from the API host and turns any non-fatal failure into a generic error.
 */
package unnamed

import io.ralravio.R
import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either
import arrow.core.nonFatalOrThrow

suspend fun AuthRepository.qrLoginUrlContinuation(): Either<DefaultError, String> {
    // The path is appended with no separator, and nonFatalOrThrow rethrows fatal throwables
    // instead of wrapping them.
    val result: Either<Throwable, String> = try {
        Either.Right(hostUrlRepository.getApiHost() + "auth/login/qr")
    } catch (e: Throwable) {
        e.nonFatalOrThrow()
        Either.Left(e)
    }
    // Any failure is reported as a generic error message
    return when (result) {
        is Either.Left -> Either.Left(DefaultError(IdTextResource(R.string.common_smth_went_wrong, null)))
        is Either.Right -> Either.Right(result.value)
    }
}
