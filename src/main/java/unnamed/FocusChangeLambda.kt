package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

// Work launched on a focus change: cancels the given press on the node's interaction source, if any.
internal fun AbstractClickableNode.cancelPressOnFocusChange(
    press: PressInteraction.Press
): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(PressInteraction.Cancel(press))
}
