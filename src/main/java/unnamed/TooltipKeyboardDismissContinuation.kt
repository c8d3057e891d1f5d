/*
 * Shows the tooltip while focusState.a() is true, then dismisses it if it is visible and a() now
 * returns false.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

internal suspend fun keyboardDismiss(
    focusState: p64,
    tooltipState: TooltipState
) {
    if (focusState.a()) {
        tooltipState.show(MutatePriority.PreventUserInput)
    }

    if (tooltipState.isVisible && !focusState.a()) {
        tooltipState.dismiss()
    }
}
