/*
 * Builds the block an anchored-draggable state runs to animate its offset to the latest target's
 * anchor, passing each frame's value and velocity to dragTo.
 */
package unnamed

import androidx.compose.animation.core.animate

internal fun <T> animateToBlock(
    anchoredDraggable: AnchoredDraggableState<T>,
    velocity: Float
): suspend AnchoredDragScope.(anchors: DraggableAnchors<T>, latestTarget: T) -> Unit = { anchors, latestTarget ->
    val target = anchors.positionOf(latestTarget)
    if (!target.isNaN()) {
        // A NaN current offset is replaced by 0f as the starting value.
        var previousValue = if (anchoredDraggable.offsetState.floatValue.isNaN()) 0f else anchoredDraggable.offsetState.floatValue
        val animationSpec = anchoredDraggable.animationSpec.invoke()
        animate(
            initialValue = previousValue,
            targetValue = target,
            initialVelocity = velocity,
            animationSpec = animationSpec
        ) { value, velocity ->
            dragTo(value, velocity)
            previousValue = value
        }
    }
}
