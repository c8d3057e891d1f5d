/*
 * Sends the new password with the recovery code, keeping a Right value and passing a Left error
 * through errorMapper.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

suspend fun AuthRepository.submitNewPassword(
    password: String,
    code: String,
) =
    authApi.changeRecoveredPassword(RecoveryPasswordChangeRequest(password, code)).run {
        when (this) {
            is Either.Right -> Either.Right(value)
            is Either.Left -> Either.Left(errorMapper.map(value))
        }
    }
