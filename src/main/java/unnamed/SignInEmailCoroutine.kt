/*
 * Signs in with email and password, calls authNext only if sign-in succeeded, maps any ApiError2
 * to DefaultError and logs the result under "email".
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

suspend fun AuthRepository.signInEmailCoroutine(
    email: String,
    password: String
): Either<DefaultError, Unit> = either<ApiError2, Unit> {
    authApi.signInEmail(
        PasswordLoginRequest(
            email = email,
            password = password,
            platform = "android",
        ),
    ).bind()
    authApi.authNext().bind()
}
    .mapLeft(errorMapper::map)
    .also { requestResult -> logSignInResult("email", requestResult) }
