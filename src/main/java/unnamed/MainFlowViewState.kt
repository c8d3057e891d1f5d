/*
 * Immutable view state holding a list of calls and an active-call flag, which default to empty and
 * false.
 */
package unnamed

data class MainFlowViewState(
    val calls: List<CallState2> = emptyList(),
    val hasActiveCall: Boolean = false
)
