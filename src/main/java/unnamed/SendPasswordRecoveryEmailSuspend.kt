package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

suspend fun AuthRepository.sendPasswordRecoveryEmailSuspend(email: String): RequestResult<DefaultError, Unit>
    {
        // The unchecked cast throws if errorMapper returns anything other than DefaultError.
        return when (val result = authApi.sendPasswordRecoveryEmail(EmailHolder(email))) {
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error) as DefaultError)
            is RequestResult.Success -> RequestResult.Success(result.value)
        }
    }
