package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

private suspend fun <T> pointerEventTimeoutCoroutine(
    timeMillis: Long,
    continuation: SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<T>,
) {
    // Wait out the timeout in two steps, then fail the pending awaiter if there is one.
    delay(timeMillis.minus(8))
    // Below 8 ms the first delay returns at once, so the total wait is never under 8 ms.
    delay(8)
    // A null c means nothing is waiting, so nothing is thrown.
    continuation.c?.resumeWithException(
        PointerEventTimeoutCancellationException(timeMillis),
    )
}
