package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

internal suspend fun AuthRepository.signInQrCoroutine(code: String): Either<DefaultError, Unit> =
    // Both calls run in one raise scope; an error raised by either ends up as Either.Left
    either<ApiError2, Unit> {
        authApi.signInQr(QrLoginRequest(code = code)).bind()
        authApi.authNext().bind()
    }
        // Raw API errors are mapped here, so both the caller and the log see the mapped error.
        .mapLeft(errorMapper::map)
        .also { logSignInResult("qr", it) }
