package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

suspend fun AuthRepository.submitNewPassword(
    password: String,
    code: String,
) =
    authApi.changeRecoveredPassword(RecoveryPasswordChangeRequest(password, code)).run {
        // Only failures are rewritten through errorMapper; the success result passes through
        // unchanged.
        when (this) {
            is Result2.Success -> Result2.Success(result)
            is Result2.Failure -> Result2.Failure(errorMapper.map(error))
        }
    }
