package unnamed

import androidx.room.c

/**
 * Suspends only to call d on the tracker.
 */
suspend fun invalidationTrackerSyncBlockingCoroutine(tracker: c) {
    tracker.d()
}
