/*
 * Forwards drag events from the base node to caller-supplied callbacks and runs drags under a
 * shared mutex. Start and stop callbacks launch undispatched in the node's coroutine scope, so
 * they begin at once on the calling thread. A stop velocity is negated when reverseDirection is
 * set and reduced to the one component that matches the orientation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class DraggableNode(
    var mutatorMutex: MutatorMutex,
    canDrag: (PointerInputChange) -> Boolean,
    orientation: Orientation,
    startDragImmediately: Boolean,
    interactionSource: MutableInteractionSource?,
    override var enabled: Boolean,
    var onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit,
    var onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
    var reverseDirection: Boolean,
) : DragNode(
    canDrag = canDrag,
    startDragImmediately = startDragImmediately,
    interactionSource = interactionSource,
    orientation = orientation,
) {
    override fun onDragStopped(event: DragEvent.DragStopped) {
        // Nothing is launched while the node is detached, or when the callback is the no-op
        // sentinel; a null orientation also drops the stop event.
        if (isAttached && onDragStopped != NoOpOnDragStopped) {
            orientation?.let { orientation ->
                coroutineScope().launch(
                    // Runs undispatched, i.e. synchronously until the first suspension point.
                    start = CoroutineStart.UNDISPATCHED
                ) {
                    // Example: velocity (3, -8), vertical, reversed gives (-3, 8), so the callback
                    // receives 8.
                    onDragStopped(
                        event.velocity
                            .scaledVelocity(if (reverseDirection) -1f else 1f)
                            .let { if (orientation == Orientation.Vertical) it.verticalComponent else it.horizontalComponent }
                    )
                }
            }
        }
    }

    override suspend fun drag(dragScope: DragScope) {
        // With no orientation, the drag ends without taking the mutex.
        val orientation = orientation ?: return

        // Every drag goes through this mutex at default priority, so it competes with any other
        // mutate calls on the same instance.
        mutatorMutex.mutate(MutatePriority.Default) {
            dragScope.drag(orientation)
        }
    }

    override fun onDragStarted(startedPosition: Offset) {
        if (isAttached && onDragStarted != NoOpOnDragStarted) {
            coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                onDragStarted.invoke(this, startedPosition)
            }
        }
    }

}
