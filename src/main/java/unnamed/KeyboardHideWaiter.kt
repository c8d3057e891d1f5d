/*
 * Suspends until cancelled, calling IntColor(false) on the order state each time the waiting flag
 * is set while the keyboard is hidden.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import io.ralravio.core.presentation.insets.ImeInsetsTracker

suspend fun KeyboardHideWaiter(
    imeInsets: ImeInsetsTracker,
    isWaitingForKeyboardHide: ValueState<Boolean>,
    state: MutableOrderState,
) {
    TrueValueFlow(
        snapshotFlow { isWaitingForKeyboardHide.value && !imeInsets.isKeyboardVisible() },
    ).collect(
        HideWaitStateUpdater(
            state = state,
        ),
    )
}
