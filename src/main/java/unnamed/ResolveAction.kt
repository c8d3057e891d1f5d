/*
 * A closed set of outcomes: apply a remote answer, ignore, drop, or hard restart.
 */
package unnamed

sealed interface ResolveAction {
    data class ApplyAnswer(val answer: RemoteAnswer) : ResolveAction
    data object Ignore : ResolveAction
    data object Drop : ResolveAction
    data object HardRestart : ResolveAction
}
