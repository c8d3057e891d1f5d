/*
 * Watches a dismiss offset held in Compose state and passes each new value to a
 * DismissProgressEmitter, which reports it as progress.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow

suspend fun DismissProgressCollector(
    dismissY: MutableFloatState,
    dismissThreshold: Float,
    currentOnDismissProgress: ValueHolder<(Float) -> Unit>
) {
    // snapshotFlow reads the state again after each snapshot change and emits only values that
    // differ from the last one, and collect suspends until the calling coroutine is cancelled.
    snapshotFlow { dismissY.floatValue }
        .collect(DismissProgressEmitter(dismissThreshold, currentOnDismissProgress))
}
