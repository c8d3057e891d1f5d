package unnamed

/**
 * The two-step enable screen (the view model named it PasswordSectionState): the code typed so far,
 * the authenticator app's secret, whether a request is under way, the info dialog, and whether the
 * last code was accepted.
 */
data class TwoStepEnableState(
    @JvmField val code: String = "",
    @JvmField val secret: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val isShowInfoDialog: Boolean = false,
    @JvmField val codeSuccess: Boolean = false,
)
