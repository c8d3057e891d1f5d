package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Never resumes on its own, so the caller stays suspended until its coroutine is cancelled.
 */
public suspend fun yieldOnce(): Nothing = suspendCancellableCoroutine { }

public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            continuation.context.delay.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

/**
 * Falls back to DefaultDelay when the context's interceptor does not implement Delay.
 */
public val CoroutineContext.delay: Delay get() = get(ContinuationInterceptor) as? Delay ?: DefaultDelay

/**
 * A positive duration is rounded up to a whole millisecond, so 1 ns becomes 1,000,000 ns; zero or negative gives
 * 0.
 */
fun Duration.delayToNanos(): Long = when (isPositive()) {
    true -> plus(999_999L.nanoseconds).inWholeMilliseconds.milliseconds.inWholeNanoseconds

    false -> 0L
}
