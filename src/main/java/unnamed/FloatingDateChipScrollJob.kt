package unnamed

import kotlinx.coroutines.delay

class FloatingDateChipScrollJob(
    private val listState: LazyLayoutInfo,
    private val scrolling: MutableOrderState<Boolean>,
) {

    // Marks the chip as scrolling at once, and clears the flag 600 ms after scrolling has stopped.
    public suspend fun invoke() {
        if (listState.scrollTracker.isScrolling()) {
            scrolling.value = true
        } else {
            // If the job is cancelled during this delay, the flag is left true.
            delay(600L)
            scrolling.value = false
        }
    }
}
