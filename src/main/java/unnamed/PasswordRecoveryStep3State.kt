package unnamed

/**
 * The last password-recovery step: the new password and its confirmation, the string resource of
 * each one's error (0 for none), whether the request is under way, and the success dialog.
 */
data class PasswordRecoveryStep3State(
    @JvmField val password: String = "",
    @JvmField val confirmPassword: String = "",
    @JvmField val passwordError: Int = 0,
    @JvmField val confirmPasswordError: Int = 0,
    @JvmField val isLoading: Boolean = false,
    @JvmField val showSuccessDialog: Boolean = false,
)
