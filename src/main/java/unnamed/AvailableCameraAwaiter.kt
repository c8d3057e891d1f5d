package unnamed

import kotlinx.coroutines.CompletableDeferred

class AvailableCameraAwaiter(
    private val listener: CompletableDeferred<Unit>,
) {

    /**
     * Ждем готовность к работе камеры.
     */
    suspend fun awaitAvailable() {
        // Returns at once if already completed; rethrows if the deferred completed exceptionally.
        listener.await()
    }
}
