package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeToReplyHandler(
    val offset: Animatable<Float, AnimationVector1D>,
    val replyThreshold: Float,
    val onReply: () -> Unit,
    val scope: CoroutineScope,
    val maxOffset: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectHorizontalDragGestures reruns these steps for every gesture; the drag, settle and
        // release steps all share one offset and scope.
        detectHorizontalDragGestures(
            onDragEnd = {
                // Let go past the threshold, the post becomes the reply; either way it slides back.
                if (offset.value >= replyThreshold) onReply()
                scope.launch { SwipeToReplyResetCoroutine(offset).invoke() }
            },
            onDragCancel = { scope.launch { SwipeToReplySnapBackCoroutine(offset).invoke() } },
            onHorizontalDrag = { change, dragAmount ->
                change.consume()
                scope.launch { SwipeToReplyAnimateCoroutine(offset, (offset.value + dragAmount).coerceIn(0f, maxOffset)).invoke() }
            },
        )
    }
}
