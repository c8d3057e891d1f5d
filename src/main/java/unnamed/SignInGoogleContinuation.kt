/*
 * Signs in with a Google access token, then runs the follow-up auth call and refreshes user info.
 * The first failure stops the chain.
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

/**
 * The result is logged under "google" after the block, whether it succeeded or failed.
 */
internal suspend fun AuthRepository.signInGoogleContinuation(accessToken: String): Either<DefaultError, UserIdDto> = either {
    // The device id comes from the context, and API errors are mapped to DefaultError.
    val signInResult = authApi.signInGoogle(
        SignInGoogleRequest(
            token = accessToken,
            deviceUuid = DeviceIdProvider.getDeviceId(context),
        ),
    ).mapLeft { errorMapper.map(it) }
    // bind exits the block on Left, so authNext runs only after a successful sign-in.
    signInResult.bind()

    val authNextResult = authApi.authNext().mapLeft { errorMapper.map(it) }
    authNextResult.bind()

    // The refreshed user id becomes the Right value.
    val refreshResult = refreshUserInfo().bind()
    refreshResult
}.also { result ->
    logSignInResult(method = "google", result = result)
}
