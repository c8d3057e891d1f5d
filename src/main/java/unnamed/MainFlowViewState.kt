package unnamed

/**
 * The default values describe the state when there are no calls.
 */
internal data class MainFlowViewState(
    val calls: List<CallState> = emptyList(),
    val hasActiveCall: Boolean = false
)
