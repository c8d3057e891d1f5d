package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.auth.repository.AuthRepository

suspend fun AuthRepository.signInEmailCoroutine(
    email: String,
    password: String
): RequestResult<Unit> = either {
    authApi.signInEmail(
        PasswordLoginRequest(
            email = email,
            password = password,
            platform = "android",
        ),
    ).bind()
    // Runs only if signInEmail succeeded; the first failing bind short-circuits to the mapped
    // error.
    authApi.authNext().bind()
}
    .mapLeft(errorMapper::map)
    .also { requestResult -> logSignInResult("email", requestResult) }
