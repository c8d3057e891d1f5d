/*
 * Once the cancel-or-release job finishes, the press scope awaits and resets.
 */
package unnamed

import kotlinx.coroutines.Job

private class ProcessTapGestureCoroutine(
    private val cancelOrReleaseJob: Job,
    private val pressScope: PressScope
) {
    suspend operator fun invoke() {
        cancelOrReleaseJob.join()
        pressScope.awaitAndReset()
    }
}
