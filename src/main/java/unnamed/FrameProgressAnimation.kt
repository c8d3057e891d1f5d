/*
 * Moves a progress value from 0 to 1 over a duration, updating it once per Compose frame until it
 * reaches 1.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

suspend fun animateFrameProgress(
    progress: MutableState<Float>,
    durationMs: Long
) {
    progress.value = 0f
    // A zero or negative duration jumps straight to 1 without waiting for a frame.
    if (durationMs <= 0L) {
        progress.value = 1f
        return
    }

    // Progress is measured from the time of the first frame
    val startTimeNanos = withFrameNanos { it }
    while (progress.value < 1f) {
        withFrameNanos { frameTimeNanos ->
            val elapsedMs = (frameTimeNanos - startTimeNanos) / 1_000_000L
            // For example, 250 ms into a 1000 ms run gives 0.25; coerceIn caps any overshoot at 1,
            // which ends the loop.
            progress.value = (elapsedMs.toFloat() / durationMs).coerceIn(0f, 1f)
        }
    }
}
