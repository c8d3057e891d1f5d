/*
 * Waits the press timeout from the clickable context, then runs this node's deferred press
 * handling and clears its pending job.
 */
package unnamed

import androidx.compose.foundation.CombinedClickableNode
import kotlinx.coroutines.delay

private suspend fun CombinedClickableNode.handleDownEvent() {
    val delayPress = currentValueOf(ClickableContext).getPressTimeout()
    // If the coroutine is cancelled during this wait, none of the steps below run.
    delay(delayPress)
    e0?.invoke()
    if (g0) currentValueOf(ContainerBoundsContext).capturePress(0)
    u0 = true
    // Cancel the pending job.
    s0?.cancel()
    s0 = null
    // Now, reset the rest.
    r0 = null
}
