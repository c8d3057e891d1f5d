/*
 * Coalesces call state refresh requests. Each requestRefresh call cancels the job scheduled before
 * it and schedules a new one. The new job waits a jittered delay plus 300 ms and then calls
 * refreshCalls.
 */
package io.ralravio.core.data.call

import io.ralravio.coroutines.SessionCoroutineScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import unnamed.DelayJitter
import timber.log.Timber
import unnamed.LogCategory
import unnamed.tag

// Debounces call state refresh requests: each request cancels the pending one
@Singleton
internal class CallStateRefresher @Inject constructor(
    private val callsRepository: CallsRepository,
    @SessionCoroutineScope private val scope: CoroutineScope
) {

    private val lock = Any()
    private var refreshJob: Job? = null

    fun requestRefresh() {
        synchronized(lock) {
            refreshJob?.cancel()
            refreshJob = scope.launch {
                delay(DelayJitter.nextMillis() + 300L)
                val job = coroutineContext.job
                synchronized(lock) {
                    // After its delay the job unregisters itself, so a later request schedules a
                    // fresh refresh instead of cancelling one that is already running. The
                    // identity check keeps it from clearing a newer job.
                    if (refreshJob === job) refreshJob = null
                }
                try {
                    callsRepository.refreshCalls()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.tag(LogCategory.CALL)
                    Timber.e(e, "state refresh fail")
                }
            }
        }
    }
}
