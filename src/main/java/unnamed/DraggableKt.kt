/*
 * Wires drag input into a DraggableState: the modifier packs its settings into a DraggableElement,
 * and the remembered state forwards each delta to the callback from the latest composition.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The start callback is always noOpDragStarted here; only the stop callback comes from callers.
 */
public fun Modifier.draggable(
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    startDragImmediately: Boolean = false,
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = noOpDragStopped,
    reverseDirection: Boolean = false
): Modifier { return then(
    DraggableElement(
        state,
        orientation,
        enabled,
        interactionSource,
        startDragImmediately,
        noOpDragStarted,
        onDragStopped,
        reverseDirection
    )
) }

@Composable
public fun rememberDraggableState(onDelta: (delta: Float) -> Unit): DraggableState {
    val latestOnDelta = rememberUpdatedState(onDelta)
    // remember keeps one state across recompositions, while rememberUpdatedState makes it call the
    // newest onDelta.
    return remember { DraggableState { delta -> latestOnDelta.value(delta) } }
}

/**
 * Do-nothing callbacks used when no drag start or stop handling is wanted.
 */
internal val noOpDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit = { /* do nothing */ }

internal val noOpDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = { /* do nothing */ }

// Replaces NaN components with zero.
internal fun sanitizeOffset(offset: Offset): Offset {
  // Example: Offset(NaN, 3f) becomes Offset(0f, 3f).
  return Offset(
    x = if (offset.x.isNaN()) 0f else offset.x,
    y = if (offset.y.isNaN()) 0f else offset.y
  )
}
