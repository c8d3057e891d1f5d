package unnamed

import dev.chrisbanes.haze.HazeSourceNode

/**
 * Calls r2(true) only when the node's n flag is set.
 */
private suspend fun HazeSourceNode.hazeSnapshotApplyObserverCoroutine() {
    if (n) {
        r2(true)
    }
}
