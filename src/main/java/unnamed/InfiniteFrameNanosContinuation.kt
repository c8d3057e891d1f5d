/*
 * Suspends until the next frame of the coroutine context's monotonic frame clock, then returns
 * what onFrame gives for that frame time in nanoseconds.
 */
package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext

@OptIn(ExperimentalComposeApi::class)
suspend fun withInfiniteAnimationFrameNanos(onFrame: (Long) -> Any) = coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
