package unnamed

import arrow.core.raise.RaiseCancellationException
import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

internal suspend fun AuthRepository.signInQrCoroutine(code: String): Either<DefaultError, Unit> {
    // Both calls run in one raise scope; an error raised by either ends up as Either.Left
    val raise = RaiseScope(false)
    val result: Either<DefaultError, Unit> = try {
        raise.bind(authApi.signInQr(QrLoginRequest(code = code)))
        raise.bind(authApi.authNext())
        raise.complete()
        Either.Right(Unit)
    } catch (e: RaiseCancellationException) {
        raise.complete()
        Either.Left(e.raisedOrRethrow(raise))
    } catch (e: Throwable) {
        raise.complete()
        e.nonFatalOrThrow()
        throw e
    }

    // Raw API errors are mapped here, so both the caller and the log see the mapped error.
    val actualResult = when (result) {
        is Either.Left -> Either.Left(errorMapper.map(result.value))
        is Either.Right -> Either.Right(result.value)
    }

    return actualResult.also {
        logSignInResult("qr", it)
    }
}
