/*
 * Runs a ListenableWorker and returns the outcome of q2c.a; when workSpec.q is set below API 31,
 * it first runs an a1c block under a configuration-derived dispatcher.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.withContext
import androidx.work.ListenableWorker
import androidx.work.Logger

/**
 * Runs asynchronous work defined by a worker.
 *
 */
class RunWorkerResult(
    private val workerWrapper: m2c,
    private val worker: ListenableWorker,
    private val foregroundUpdater: j94
) {
    suspend fun run(): Any? {
        val context = workerWrapper.b
        val workSpec = workerWrapper.a_4
        val configuration = workerWrapper.e
        if (workSpec.q && Build.VERSION.SDK_INT < 31) {
                val dispatcher = c23.w(configuration.a())
                // withContext suspends until the block finishes, so it completes before worker.b()
                // is invoked.
                withContext(dispatcher, a1c(worker, workSpec, foregroundUpdater, context, null))
        }

        Logger.get().a(q2c.a, "Starting work for ${workSpec.c_3}")
        // Starts the worker and waits for its result.
        return q2c.a(worker.b(), worker)
    }
}
