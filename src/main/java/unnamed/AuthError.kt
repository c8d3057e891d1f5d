package unnamed

/**
 * Why a sign-in step failed, as the sign-in screens tell the cases apart; any other failure
 * stays a plain DefaultError with the server's message.
 */
sealed class AuthError(message: ErrorMessage, code: Int = 0) : DefaultError(message, code) {
    /** auth/init failed; carries the mapped error's message and code. */
    class Error(message: ErrorMessage, code: Int) : AuthError(message, code)

    /** auth/init answered without a signed-in user. */
    object NotAuthorized : AuthError(ErrorMessage.Defaults.unknown)

    /** auth/init answered something that is not a user. */
    object Unknown : AuthError(ErrorMessage.Defaults.unknown)

    class InvalidCredentials(message: ErrorMessage, code: Int) : AuthError(message, code)

    class CaptchaRequired(message: ErrorMessage, code: Int) : AuthError(message, code)

    class Blocked(message: ErrorMessage, code: Int) : AuthError(message, code)

    class TooManyAttempts(message: ErrorMessage, code: Int) : AuthError(message, code)
}
