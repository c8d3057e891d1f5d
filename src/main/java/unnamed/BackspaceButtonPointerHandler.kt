/*
 * Drives a backspace key from raw pointer input: touching it deletes once right away, and holding
 * it repeats the delete after BackspaceInterval and then every BackspaceRepeat until the pointer
 * lifts or the gesture is cancelled. Each gesture emits a Press to the interaction source, then a
 * Release or a Cancel, so visual feedback follows the finger.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BackspaceButtonPointerHandler(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val onBackspaceClick: State<() -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke(): Unit =
        awaitEachGesture {
            val press = awaitFirstDown()
            val currentPress = PressInteraction.Press(press.position)
            interactionSource.tryEmit(currentPress)
            // Reading the State on each call picks up the newest lambda, not one captured when the
            // handler was built.
            onBackspaceClick.value.invoke()
            // Runs on the outer scope so its delays don't block pointer handling; a 1000 ms hold
            // gives the first call plus repeats at 400, 460 … 940 ms, ten in all.
            val backspaceRepeat = scope.launch {
                delay(BackspaceInterval)
                while (true) {
                    onBackspaceClick.value.invoke()
                    delay(BackspaceRepeat)
                }
            }
            val up = try {
                waitForUpOrCancellation()
            } finally {
                backspaceRepeat.cancel()
            }
            // A null from waitForUpOrCancellation means no clean lift, so Cancel is emitted
            // instead of Release.
            val result = if (up != null) {
                PressInteraction.Release(currentPress)
            } else {
                PressInteraction.Cancel(currentPress)
            }
            interactionSource.tryEmit(result)
        }

    private companion object {
        const val BackspaceInterval: Long = 400L
        const val BackspaceRepeat: Long = 60L
    }
}
