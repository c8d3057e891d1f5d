/*
 * Runs a suspend block in the given scope only after resetJob completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AwaitingResetLauncher(
    private val resetJob: Job,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        resetJob.join()
        block(scope)
    }
}
