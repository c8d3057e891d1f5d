package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SheetState

/**
 * Settles the sheet with the given velocity: to the computed target if it is accepted,
 * otherwise back to the current value.
 */
private suspend fun SheetState.settle(velocity: Float) {
    val previousValue = anchoredDraggableState.currentValue
    val targetValue = anchoredDraggableState.computeTarget(
        anchoredDraggableState.requireOffset(),
        velocity,
        previousValue
    )
    // A target rejected by confirmValueChange settles back to the value held before the drag.
    val settleValue =
        if (anchoredDraggableState.confirmValueChange(targetValue)) targetValue else previousValue
    anchoredDraggableState.anchoredDrag(settleValue, MutatePriority.Default) { anchors, latestTarget ->
        val targetOffset = anchors.positionOf(latestTarget)
        // A NaN position means the latest target has no anchor, so the sheet is left where it is.
        if (!targetOffset.isNaN()) {
            // The animation starts from the live offset and carries the release velocity.
            animate(anchoredDraggableState.requireOffset(), targetOffset, velocity) { value, _ ->
                dragTo(value)
            }
        }
    }
}
