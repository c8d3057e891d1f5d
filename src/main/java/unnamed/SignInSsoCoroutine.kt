package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

/**
 * Completes a sign-in made on the SSO web page, whose session cookies are in the jar already: the
 * OIDC completion (auth/init), then auth/next, as the other sign-ins end.
 */
suspend fun AuthRepository.signInWithSso(): Either<DefaultError, Unit> = either<ApiError2, Unit> {
    authApi.completeOidc().bind()
    authApi.authNext().bind()
}
    .mapLeft(errorMapper::map)
    .also { logSignInResult("sso", it) }
