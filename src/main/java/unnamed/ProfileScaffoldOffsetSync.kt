package unnamed

import kotlinx.coroutines.CoroutineScope

// Drag-stop handler that settles the header offset with the release velocity.
fun syncOffsetOnDragStopped(
    offsetPx: () -> Float,
    headerHeightPx: () -> Float,
    onOffsetChange: (Float) -> Unit
): suspend CoroutineScope.(Float) -> Unit = { velocity ->
    syncOffset(offsetPx, headerHeightPx, onOffsetChange, velocity)
}
