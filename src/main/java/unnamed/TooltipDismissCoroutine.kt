/*
 * Builds a coroutine block that only dismisses the given tooltip.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun TooltipDismissCoroutine(state: TooltipState): suspend CoroutineScope.() -> Unit = {
    state.dismiss()
}
