/*
 * Wraps authentication repository calls in Either results. getGoogleToken returns the linked
 * account's token, or a fixed error for any failure other than cancellation. checkAuth refreshes
 * user info, raises a typed AuthError for a repository failure, a user without auth, or any other
 * value, and then folds the outcome into an Either.
 */
package io.ralravio.core.domain.auth

import android.accounts.Account
import arrow.core.raise.fold
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.network.host.DynamicHostUrlRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import unnamed.DispatcherProvider
import unnamed.AuthError
import unnamed.DefaultError
import unnamed.IdTextResource
import arrow.core.Either
import unnamed.StringResourceIds8
import unnamed.UserIdDto

class AuthInteractor @Inject constructor(
    val authRepository: AuthRepository,
    val tokenSource: DispatcherProvider,
    val hostUrlRepository: DynamicHostUrlRepository
) {

    /**
     * Every Throwable except cancellation becomes a failure with the fixed Google token error
     * message, so the cause is not passed on.
     */
    suspend fun getGoogleToken(account: Account): Either<DefaultError, String?> {
        return try {
            val token = authRepository.linkAccount(account)
            Either.Right(token)
        } catch (e: CancellationException) {
            // Cancellation is caught first and rethrown so a cancelled coroutine stops instead of
            // being reported as a token error, which the broader Throwable clause would otherwise
            // do.
            throw e
        } catch (e: Throwable) {
            Either.Left(
                value = DefaultError(
                    IdTextResource(
                        StringResourceIds8.auth_fragment_google_token_error, null
                    )
                )
            )
        }
    }

    // Raised errors become a failure, a user with auth becomes a success
    suspend fun checkAuth(): Either<DefaultError, UserIdDto?> = fold<DefaultError, UserIdDto, Either<DefaultError, UserIdDto?>>(
        {
            // A repository failure becomes AuthError.Error, keeping its message and code, so both
            // outcomes go through the same check below.
            val response = when (val result = authRepository.refreshUserInfo()) {
                is Either.Left -> AuthError.Error(
                    message = result.value.message,
                    code = result.value.code
                )
                is Either.Right -> result.value
            }
            when (response) {
                is UserIdDto -> {
                    // A user without auth ends the block with NotAuthorized, so a success only
                    // ever holds an authorized user.
                    if (!response.hasAuth()) {
                        raise(AuthError.NotAuthorized)
                    }
                    response
                }
                is AuthError.Error -> raise(response)
                else -> raise(AuthError.Unknown)
            }
        },
        { error -> Either.Left(error) },
        { user -> Either.Right(user) }
    )
}
