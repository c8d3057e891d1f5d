package unnamed

/**
 * The second password-recovery step: the code typed, its error, whether a request is under way, and
 * the seconds left before the code may be sent again (0: it may).
 */
data class PasswordRecoveryStep2State(
    @JvmField val code: String = "",
    @JvmField val error: ErrorMessage? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val resendCooldown: Int = 0,
)
