package unnamed

import androidx.compose.runtime.snapshotFlow

/**
 * Builds the produceState producer. Its Boolean becomes true only after the exit finishes and the
 * dispose block agrees.
 */
fun ShouldDisposeCollector(
    childTransition: Transition<EnterExitState>,
    shouldDisposeBlockUpdatedDelegate: State<(EnterExitState, EnterExitState) -> Boolean>
): suspend ProduceStateScope<Boolean>.() -> Unit {
    return {
        // watches whether the exit animation has finished and updates the produced state
        snapshotFlow(PostExitCheck(childTransition))
            .collect(VisibilityEmitter(this, childTransition, shouldDisposeBlockUpdatedDelegate))
    }
}
