/*
 * Turns vertical drags on an option's handle into reorder calls. Drag start marks this option as
 * dragged in the shared draggedOptionId and zeroes the shared dragOffset. Each move adds its
 * vertical distance to that offset; once the offset spans whole item heights, the handler calls
 * onMoveOption and takes the distance moved back out, so the option stays under the finger. End
 * and cancel both clear the dragged id. The composable that draws the row reads the same states to
 * shift it.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PollOptionDrag(
    val option: PollDraftOption,
    val draggedOptionId: MutableState<Long?>,
    val dragOffset: MutableFloatState,
    val onMoveOption: (Int, Int) -> Unit,
    val currentOptions: State<List<PollDraftOption>>,
    val itemHeight: MutableIntState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = {
                draggedOptionId.value = option.id
                dragOffset.floatValue = 0f
            },
            onDragEnd = { draggedOptionId.value = null },
            onDragCancel = { draggedOptionId.value = null },
            onDrag = { change, dragAmount ->
                change.consume()
                dragOffset.floatValue += dragAmount.y
                val height = itemHeight.intValue
                val options = currentOptions.value
                val from = options.indexOfFirst { it.id == option.id }
                // Swap with a neighbour once the option has been dragged past a whole item
                if (height > 0 && from >= 0) {
                    // The list is read fresh on each event because every earlier move has shifted
                    // this option's index. toInt truncates toward zero, so with height 100 an
                    // offset of 250 from index 1 gives 3, while -150 gives 0. The result is
                    // clamped to the list's bounds.
                    val to = (from + (dragOffset.floatValue / height).toInt()).coerceIn(0, options.lastIndex)
                    if (to != from) {
                        onMoveOption(from, to)
                        // This keeps only the part of the offset left over after the move,
                        // measured from the new slot: 250 - (3 - 1) * 100 = 50.
                        dragOffset.floatValue -= (to - from) * height
                    }
                }
            },
        )
    }
}
