package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class SwipeToReplyHandler(
    val offset: Animatable<Float, AnimationVector1D>,
    val replyThreshold: Float,
    val onReply: () -> Unit,
    val scope: CoroutineScope,
    val maxOffset: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // awaitEachGesture reruns this handler chain for every gesture; the drag, settle and
        // release steps all share one offset and scope.
        awaitEachGesture(
            GestureHandler(
                null,
                SwipeDragHandler(offset, replyThreshold, onReply, scope),
                SwipeSettle(12, scope, offset),
                ConfigHolder2(22),
                SwipeReleaseHandler(offset, maxOffset, scope),
            )
        )
    }
}
