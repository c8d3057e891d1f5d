/*
 * Polls a player controller, publishing its state about every 300 ms until the given scope is no
 * longer active.
 */
package unnamed

import io.ralravio.core.audio.internal.Media3AudioPlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Emits a state publish every 300 ms while active.
 */
class PositionTickerCoroutine(
    private val controller: Media3AudioPlayerController,
) {
    /**
     * The first publish is immediate; the loop checks the passed scope, and delay throws on
     * cancellation, so either ends it.
     */
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            controller.publishState()
            delay(300L)
        }
    }
}
