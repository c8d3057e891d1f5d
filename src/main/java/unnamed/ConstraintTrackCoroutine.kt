/*
 * Turns a tracker's callbacks into a producer channel. Each value becomes a le2 state and is sent.
 * The first listener starts observation, and closing the channel unregisters the callback.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import androidx.work.Logger

internal suspend fun <T> BaseConstraintController<T>.track(scope: ProducerScope<le2>) {
    val tracker = this.a
    val callback = object : wd2<T> {
        override fun a(value: T) {
            val state = when (e(value)) {
                true -> le2.b(d())
                else -> le2.a
            }
            // trySend does not suspend, so a full or closed channel fails the send instead of
            // blocking the tracker.
            scope.channel.trySend(state)
        }
    }

    synchronized(tracker.lock) {
        if (tracker.listeners.add(callback)) {
            // The first listener loads the current value and starts observing.
            if (tracker.listeners.size == 1) {
                tracker.cachedValue = tracker.loadValue()
                Logger.get().a(ConstraintTrackerLog.TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.cachedValue}")
                tracker.startObserving()
            }
            // Each new listener gets the cached value under the lock, so it has a state before any
            // change.
            callback.a(tracker.cachedValue)
        }
    }
    // awaitClose suspends until the channel closes or the scope is cancelled.
    scope.awaitClose { tracker.removeListener(callback) }
}
