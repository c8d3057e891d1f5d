/*
 * Runs a blocking block inside a coroutine so that cancellation of the context's job can interrupt
 * it. A BlockingJob is registered on the job through Preconditions before the block starts, and
 * finish() runs whether the block returns or throws. The block's result is returned as is, and an
 * InterruptedException from the block surfaces as a CancellationException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class RunInterruptibleCoroutine(
    private val block: Function0<*>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val ctx = scope.coroutineContext
        try {
            val job = BlockingJob()
            job.handle = Preconditions.registerHandle(Preconditions.jobOf(ctx), job)
            // Move into the working state unless an interruption is already in progress
            while (true) {
                val state = BlockingJob.stateUpdater.get(job)
                // States 2 and 3 fall through to run the block; any other nonzero state is
                // reported through throwIllegalState.
                if (state != 0) {
                    if (state != 2 && state != 3) {
                        BlockingJob.throwIllegalState(state)
                    }
                } else if (!BlockingJob.stateUpdater.compareAndSet(job, state, 0)) {
                    continue
                }

                return try {
                    block.invoke()
                } finally {
                    job.finish()
                }
            }
        } catch (e: InterruptedException) {
            // initCause keeps the original interrupt as the cause of the cancellation.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
    }
}
