package unnamed

/**
 * The registration screen: the name and e-mail typed so far and their errors ("" for none), whether
 * the registration is under way, and the captcha challenge shown (null when none); [stepKey] changes
 * with each new challenge, so its view starts afresh.
 */
data class TextFieldState(
    @JvmField val name: String = "",
    @JvmField val email: String = "",
    @JvmField val loading: Boolean = false,
    @JvmField val nameError: String = "",
    @JvmField val emailError: String = "",
    @JvmField val captchaChallenge: CaptchaChallenge? = null,
    @JvmField val stepKey: Int = 0,
)
