/*
 * Runs a WorkManager background job that passes the auth repository, sync manager and attempt
 * count to pushIfLoggedIn, then turns the WorkOutcome it gets back into the matching WorkManager
 * Result.
 */
package io.ralravio.core.data.sync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.CallWorkerDependencies
import unnamed.WorkOutcome
import unnamed.pushIfLoggedIn

class CallWorker(
    context: Context,
    parameters: WorkerParameters,
    private val callPayload: CallWorkerDependencies?,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork() = when (
        if (callPayload == null) {
            // Without dependencies the work is retried until the third attempt, then given up
            if (runAttemptCount >= 3) WorkOutcome.Failed else WorkOutcome.Retry
        } else {
            pushIfLoggedIn(
                authRepository = callPayload.authRepository,
                syncManager = callPayload.syncManager,
                attemptNumber = runAttemptCount,
            )
        }
    ) {
        WorkOutcome.Succeeded -> Result.success()
        WorkOutcome.Retry -> Result.retry()
        WorkOutcome.Failed -> Result.failure()
    }

    companion object
}
