/*
 * Waits for a job that yields a list of deferred results, then awaits the entry at the given
 * index.
 */
package unnamed

import kotlinx.coroutines.Deferred

internal suspend fun awaitSubmittedAt(
    submissionJob: Deferred<List<Deferred<Any?>>>,
    index: Int,
): Any? = submissionJob.await().let { deferredRequestList ->
    if (index >= deferredRequestList.size) {
        // An index past the end gives null instead of throwing, e.g. index 2 on a two-item list.
        null
    } else {
        deferredRequestList[index].await()
    }
}
