package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The value is reset to false whenever the post-exit check turns false again, because &&
 * short-circuits before the block.
 */
fun VisibilityEmitter(
    shouldDispose: ProduceStateScope<Boolean>,
    childTransition: Transition<EnterExitState>,
    shouldDisposeBlockUpdatedDelegate: State<(EnterExitState, EnterExitState) -> Boolean>
): FlowCollector<Boolean> = FlowCollector { currentPostExit ->
    // the dispose block is only consulted once the exit has finished
    shouldDispose.value =
        currentPostExit &&
        shouldDisposeBlockUpdatedDelegate.value(
            childTransition.currentState,
            childTransition.targetState
        )
}
