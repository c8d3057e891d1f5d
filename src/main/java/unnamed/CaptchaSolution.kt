/*
 * Holds a solved captcha token with its CaptchaProvider as one immutable value.
 */
package unnamed

data class CaptchaSolution(
    val provider: CaptchaProvider,
    val token: String
)
