package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

suspend fun AuthRepository.enableTotpContinuation(): Result2<ApiException2, EnableTotpResponse> {
    // Only the error is mapped. The success value passes through unchanged.
    return when (val result = authApi.enableTotpSimplified()) {
        is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
        is Result2.Success -> Result2.Success(result.value)
    }
}
