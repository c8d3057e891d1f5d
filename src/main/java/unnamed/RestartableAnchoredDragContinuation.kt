package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun restartable(
    inputs: Function0<Any?>,
    block: suspend (Any?) -> Unit
) {
    try { coroutineScope {
        var currentJob: kotlinx.coroutines.Job? = null

        snapshotFlow(inputs).collect { latestInputs ->
            // Cancel previous job if exists and wait for it to finish
            currentJob?.let { previousJob ->
                previousJob.cancel(AnchoredDragFinishedSignal())
                // Wait for the cancelled block to finish completely, so two blocks never run at
                // once.
                previousJob.join()
            }

            // Launch new job
            currentJob = launch(start = CoroutineStart.UNDISPATCHED) {
                block(latestInputs)
                // A block that finishes normally cancels the whole scope, which ends the
                // collection.
                this@coroutineScope.cancel(AnchoredDragFinishedSignal())
            }
        }
    } } catch (finished: AnchoredDragFinishedSignal) {
        // Normal end of the block; nothing to do.
    }
}
