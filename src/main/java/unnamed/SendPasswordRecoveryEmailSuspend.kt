/*
 * Posts the email wrapped in EmailHolder, passes any ApiError2 through errorMapper and casts it to
 * DefaultError, and keeps a success unchanged.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

suspend fun AuthRepository.sendPasswordRecoveryEmailSuspend(email: String): Either<DefaultError, Unit>
    {
        return when (val result = authApi.sendPasswordRecoveryEmail(EmailHolder(email))) {
            is Either.Left -> Either.Left(errorMapper.map(result.value) as DefaultError)
            is Either.Right -> Either.Right(result.value)
        }
    }
