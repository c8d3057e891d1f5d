/*
 * Signs the user out, one run at a time via the repository's shared inProgress flag. The server
 * logout is called only when signed in, and the local logout with the given reason follows whether
 * it succeeds or fails.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either
import io.ralravio.R

internal class AuthLogoutCoroutine(
    private val repository: AuthRepository,
    private val reason: ScreenTag,
) {

    /** Sign out request to the server, for clean up. */
    suspend operator fun invoke(): Either<DefaultError, Unit> {
        // A call made while another is running returns success without logging out.
        if (!repository.inProgress.compareAndSet(false, true)) {
            return Either.Right(Unit)
        }
        try {
            if (!repository.isSignedIn) {
                return repository.logout(reason).let { Either.Right(Unit) }
            }

            return repository.authApi.logout().let { result ->
                val next = when (result) {
                    is Either.Left -> {
                        repository.logout(reason)

                        Either.Left(
                            value = DefaultError(
                                IdTextResource(R.string.common_smth_went_wrong, null),
                            )
                        )
                    }

                    is Either.Right -> Either.Right(result.value)
                }

                if (next is Either.Right) {
                    repository.logout(reason)
                }

                next
            }
        } finally {
            // Cleared in finally so early returns and exceptions both release the guard.
            repository.inProgress.set(false)
        }
    }

}
