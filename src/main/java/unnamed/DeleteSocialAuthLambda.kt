package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

/**
 * Failures are rewrapped with their error passed through errorMapper; success values pass through
 * unchanged.
 */
suspend fun AuthRepository.deleteSocialAuth(id: Int): RequestResult<Unit> {
    val result = authApi.deleteSocialAuth(id)
    return when (result) {
        is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
        is RequestResult.Success -> RequestResult.Success(result.value)
    }
}
