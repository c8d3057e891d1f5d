package unnamed

import arrow.core.raise.RaiseCancellationException
import io.ralravio.core.data.auth.repository.AuthRepository

internal suspend fun AuthRepository.signInQrCoroutine(code: String): RequestResult<Unit> {
    // Both calls run in one raise scope; an error raised by either ends up as RequestResult.Error
    val raise = RaiseScope(false)
    val result: RequestResult<Unit> = try {
        raise.bind(authApi.signInQr(QrLoginRequest(code = code)))
        raise.bind(authApi.authNext())
        raise.complete()
        RequestResult.Success(Unit)
    } catch (e: RaiseCancellationException) {
        raise.complete()
        RequestResult.Error(e.raisedOrRethrow(raise))
    } catch (e: Throwable) {
        raise.complete()
        e.nonFatalOrThrow()
        throw e
    }

    // Raw API errors are mapped here, so both the caller and the log see the mapped error.
    val actualResult = when (result) {
        is RequestResult.Error -> RequestResult.Error(errorMapper.map(result.error))
        is RequestResult.Success -> RequestResult.Success(result.value)
    }

    return actualResult.also {
        logSignInResult("qr", it)
    }
}
