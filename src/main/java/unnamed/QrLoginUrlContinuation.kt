package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

/**
 * Any thrown error becomes a generic "something went wrong" failure, and the original exception is
 * discarded.
 */
suspend fun AuthRepository.qrLoginUrlContinuation(): RequestResult<String> {
    val result: RequestResult<String> = try {
        // The path is appended with no separator, so getApiHost() must end with "/".
        RequestResult.Success(hostUrlRepository.getApiHost() + "auth/login/qr")
    } catch (e: Throwable) {
        throwIfCancellation(e)
        RequestResult.Failure(e)
    }
    // Any failure is reported as a generic error message
    return when (result) {
        is RequestResult.Failure -> RequestResult.Failure(ErrorMessage(textResource(R.string.common_smth_went_wrong)))
        is RequestResult.Success -> RequestResult.Success(result.value)
    }
}
