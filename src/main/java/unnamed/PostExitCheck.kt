/*
 * Builds a predicate that is true only when the current and target states are both PostExit.
 */
package unnamed

fun PostExitCheck(childTransition: Transition<EnterExitState>): () -> Boolean = {
    childTransition.currentState ==
        EnterExitState.PostExit &&
        childTransition.targetState ==
        EnterExitState.PostExit
}
