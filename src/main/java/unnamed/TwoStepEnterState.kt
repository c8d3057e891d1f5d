package unnamed

/**
 * The two-step sign-in screen: the code typed so far, whether it is being checked, whether the
 * last check refused it, and the info dialog. [Succeeded] and [Error] replace the whole state
 * after a check: the code is cleared either way.
 */
data class TwoStepEnterState(
    @JvmField val code: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val isError: Boolean = false,
    @JvmField val showInfoDialog: Boolean = false,
) {
    companion object {
        @JvmField
        val Succeeded = TwoStepEnterState()

        @JvmField
        val Error = TwoStepEnterState(isError = true)
    }
}
