package io.ralravio.core.data.sync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.ralravio.core.data.sync.PushSyncCoordinator
import unnamed.WorkOutcome

/**
 * The coordinator may be null. When it is null, or when sync returns null, the run falls back to
 * the attempt-count rule below.
 */
class PushSyncWorker(
    context: Context,
    parameters: WorkerParameters,
    private val coordinator: PushSyncCoordinator?,
) : CoroutineWorker(context, parameters) {
    // Without a coordinator or an outcome the work is retried until the third attempt, then given up
    override suspend fun doWork() = when (
        coordinator?.sync(runAttemptCount)
            ?: if (runAttemptCount >= 3) WorkOutcome.Failed else WorkOutcome.Retry
    ) {
        // Each WorkOutcome maps one-to-one onto WorkManager's Result.
        WorkOutcome.Succeeded -> Result.success()
        WorkOutcome.Retry -> Result.retry()
        WorkOutcome.Failed -> Result.failure()
    }

    companion object
}
