/*
 * Runs submitted suspend tasks one at a time, in submission order, on a single coroutine launched
 * in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

class SignalingQueue(scope: CoroutineScope) {

    private val tasks = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (task in tasks) {
                // Failures are logged and skipped, so one failing task does not stop the tasks
                // queued after it.
                try {
                    task()
                } catch (e: Throwable) {
                    Timber.tag(LogCategory.CALL)
                    Timber.e(e, "signaling task fail")
                }
            }
        }
    }

    fun submit(task: suspend () -> Unit) {
        tasks.trySend(task)
    }

}
