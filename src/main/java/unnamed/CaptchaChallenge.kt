/*
 * Holds a captcha provider, page base URL and fallback flag.
 */
package unnamed

data class CaptchaChallenge(
    val provider: CaptchaProvider,
    val pageBaseUrl: String,
    val hasFallback: Boolean
)
