package io.ralravio.core.domain.auth

import android.accounts.Account
import arrow.core.raise.fold
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.network.host.DynamicHostUrlRepository
import javax.inject.Inject
import unnamed.ActionDispatcher7
import unnamed.AuthError
import unnamed.DefaultError
import unnamed.QueueDrainSubscriber
import unnamed.RequestResult
import unnamed.StringResourceIds8
import unnamed.UserIdDto

class AuthInteractor @Inject constructor(
    val authRepository: AuthRepository,
    val tokenSource: ActionDispatcher7,
    val hostUrlRepository: DynamicHostUrlRepository
) {

    /**
     * Every Throwable becomes a failure with the fixed Google token error message, so the cause is
     * not passed on.
     */
    suspend fun getGoogleToken(account: Account): RequestResult<String?> {
        return try {
            val token = authRepository.linkAccount(account)
            RequestResult.Success(token)
        } catch (e: Throwable) {
            RequestResult.Failure(
                error = DefaultError(
                    QueueDrainSubscriber.createSpacing(
                        StringResourceIds8.auth_fragment_google_token_error
                    )
                )
            )
        }
    }

    // Raised errors become a failure, a user with auth becomes a success
    suspend fun checkAuth(): RequestResult<UserIdDto?> = fold(
        {
            // A repository failure is turned into AuthError.Error with its message and code, so it
            // is raised below like other errors.
            val response = when (val result = authRepository.refreshUserInfo()) {
                is RequestResult.Failure -> AuthError.Error(
                    message = result.error.message,
                    code = result.error.code
                )
                is RequestResult.Success -> result.value
            }
            // A null or non-UserIdDto value raises AuthError.Unknown, so a success never holds
            // null.
            when (response) {
                is UserIdDto -> {
                    // A user without auth is reported as NotAuthorized, not as a success.
                    if (!response.hasAuth()) {
                        raise(AuthError.NotAuthorized)
                    }
                    response
                }
                is AuthError.Error -> raise(response)
                else -> raise(AuthError.Unknown)
            }
        },
        { error -> RequestResult.Failure(error) },
        { user -> RequestResult.Success(user) }
    )
}
