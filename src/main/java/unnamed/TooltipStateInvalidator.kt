/*
 * Shows a Material 3 tooltip, suspending until the show call returns.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

class TooltipStateInvalidator(
    private val state: TooltipState,
) {
    suspend fun invalidate() {
        state.show(MutatePriority.Default)
    }
}
