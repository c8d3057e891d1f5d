/*
 * Requests TOTP enablement from the auth API and returns the response, or the API error converted
 * by the error mapper.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

suspend fun AuthRepository.enableTotpContinuation(): Either<DefaultError, EnableTotpResponse> {
    return when (val result = authApi.enableTotpSimplified()) {
        is Either.Left -> Either.Left(errorMapper.map(result.value))
        is Either.Right -> Either.Right(result.value)
    }
}
