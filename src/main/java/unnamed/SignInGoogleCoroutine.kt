package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

/** Signs in with the Google account's token; the session is completed by auth/next, as the other sign-ins are. */
suspend fun AuthRepository.signInWithGoogle(token: String): Either<DefaultError, Unit> = either<ApiError2, Unit> {
    authApi.signInGoogle(SignInGoogleRequest(token = token, deviceUuid = DeviceIdProvider.getDeviceId(context))).bind()
    authApi.authNext().bind()
}
    .mapLeft(errorMapper::map)
    .also { logSignInResult("google", it) }
