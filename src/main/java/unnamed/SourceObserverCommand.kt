package unnamed

import dev.chrisbanes.haze.HazeEffectNode

// Runs the command only while the node is attached and the observer generation is still current.
class SourceObserverCommand(private val node: HazeEffectNode, private val observerGeneration: Int,
    private val command: Function0<Unit>) {
    suspend fun run() {
        // A mismatched generation skips the command silently; nothing is retried.
        if (node.n && node.g0 == observerGeneration) {
            command.invoke()
        }
    }
}
