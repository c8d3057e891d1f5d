package unnamed

/**
 * The two-step disable screen: the code typed so far, whether it is being checked, whether the
 * code came by SMS (else from the authenticator app), the success, error and info dialogs, and the
 * Telegram bot button (whether it shows, and whether its send is under way).
 */
data class CodeFieldState(
    @JvmField val code: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSms: Boolean = false,
    @JvmField val showSuccessDialog: Boolean = false,
    @JvmField val showErrorDialog: Boolean = false,
    @JvmField val showInfoDialog: Boolean = false,
    @JvmField val canSendToTelegram: Boolean = false,
    @JvmField val isTelegramLoading: Boolean = false,
)

/** The disable request's outcome in the screen's state. */
object TwoStepDisableState {
    fun changeSuccess(state: CodeFieldState): CodeFieldState = state.copy(isLoading = false, showSuccessDialog = true)

    fun changeFailure(state: CodeFieldState): CodeFieldState = state.copy(isLoading = false, showErrorDialog = true)
}
