package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository

internal suspend fun ProfileRepository.SetCustomStatusCoroutine(status: String): RequestResult<Unit> {
    // Success passes the API value through unchanged. Only failures are rewrapped, with the error
    // mapped through errorMapper.
    return when (val result = accountApi.setCustomStatus(CustomStatusRequest(status))) {
        is RequestResult.Failure -> {
            RequestResult.Failure(errorMapper.map(result.error))
        }

        is RequestResult.Success -> {
            RequestResult.Success(result.value)
        }
    }
}
