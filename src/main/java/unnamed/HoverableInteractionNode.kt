/*
 * Turns pointer enter and exit events into hover interactions sent through the given emitter.
 * Events are handled only in the main pass, and each one launches a coroutine on the node's scope
 * that sends an Enter or an Exit. pendingInteraction holds the Enter that has been emitted and not
 * yet closed, so a repeated enter sends nothing and each Exit carries its matching Enter. On
 * detach or cancelled pointer input, the pending Enter is closed at once through tryEmit, which
 * cannot suspend because it is called from a non-suspending function.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class HoverableInteractionNode(private var emitter: DisposeCallback) :
    Modifier.Node(), PointerInputModifierNode {

    private var pendingInteraction: HoverInteraction.Enter? = null

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> coroutineScope.launch { sendHoverEnter() }
                PointerEventType.Exit -> coroutineScope.launch { sendHoverExit() }
            }
        }
    }

    private suspend fun sendHoverEnter() {
        if (pendingInteraction == null) {
            val interaction = HoverInteraction.Enter()
            emitter.emit(interaction)
            // The Enter is recorded only after emit returns, so a coroutine cancelled while
            // emitting leaves nothing recorded.
            pendingInteraction = interaction
        }
    }

    private suspend fun sendHoverExit() {
        pendingInteraction?.let { oldValue ->
            emitter.emit(HoverInteraction.Exit(oldValue))
            pendingInteraction = null
        }
    }

    override fun onDetach() {
        cancelPendingInteraction()
    }

    fun cancelPendingInteraction() {
        pendingInteraction?.let { oldValue ->
            emitter.tryEmit(HoverInteraction.Exit(oldValue))
            pendingInteraction = null
        }
    }

    /**
     * When pointer input is cancelled, the hover ends the same way as on detach.
     */
    override fun onCancelPointerInput() = cancelPendingInteraction()
}
