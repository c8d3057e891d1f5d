/*
 * Builds a suspend drag callback that ignores the drag value and runs state.callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun SliderDragLambda(state: DragState): suspend CoroutineScope.(Float) -> Unit = {
    state.callback.invoke()
}
