package unnamed

/** The first password-recovery step: the e-mail typed, its error, and whether the request is under way. */
data class PasswordRecoveryStep1State(
    @JvmField val email: String = "",
    @JvmField val emailError: ErrorMessage? = null,
    @JvmField val isLoading: Boolean = false,
)

/** The recovery e-mail was sent: the step stops loading (the next step opens). */
object PasswordRecoveryInputLoadCompleted : (PasswordRecoveryStep1State) -> PasswordRecoveryStep1State {
    override fun invoke(state: PasswordRecoveryStep1State) = state.copy(isLoading = false)
}

/** The request failed: the step stops loading. */
object PasswordRecoveryInputApiError : (PasswordRecoveryStep1State) -> PasswordRecoveryStep1State {
    override fun invoke(state: PasswordRecoveryStep1State) = state.copy(isLoading = false)
}

/** The server knows no account with that e-mail: the field shows so. */
object PasswordRecoveryInputUnregisteredEmailError : (PasswordRecoveryStep1State) -> PasswordRecoveryStep1State {
    override fun invoke(state: PasswordRecoveryStep1State) =
        state.copy(emailError = IdTextResource(StringResourceIds.user_not_found, null))
}
