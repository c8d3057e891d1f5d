/*
 * Scrolls a list to an item index and pixel offset through a series of short animation passes
 * instead of one long one. Each pass scrolls by the distance that calculateDistanceTo reports. A
 * pass may jump with snapToItem to within steps items of the target. The loop stops when the list
 * can't scroll further or moves past the target. Once the item is on screen,
 * TargetItemFoundException carries the distance and the velocity into the catch block, which
 * animates the rest and then snaps exactly.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max

/**
 * Dimensions are in dp and converted to pixels with the given density; snapDistance is the
 * smallest move toward a near target.
 */
val snapDistance = 50.dp
/**
 * maxHeight caps the distance of one pass, and minHeight is the travel after which a pass is cut
 * short.
 */
val maxHeight = 2500.dp
val minHeight = 1500.dp

suspend fun animateToIndex(
    scrollController: ScrollController,
    index: Int,
    offset: Int,
    steps: Int,
    density: Density
) {
    require(index >= 0) { "Index should be non-negative" }

    val controller: ScrollPositionInfo = scrollController
    try {
        val _maxHeight = with(density) { maxHeight.toPx() }
        val _minHeight = with(density) { minHeight.toPx() }
        val _snapDistance = with(density) { snapDistance.toPx() }

        var ok = true
        var anim = AnimationState(0f)
        // A target that is already visible skips the loop and goes straight to the final
        // animation.
        if (isIndexVisible(scrollController, index)) {
            throw TargetItemFoundException(scrollController.calculateDistanceTo(index), anim)
        }
        // The direction is fixed once, from where the target lies relative to the first visible
        // item.
        val forward = index > scrollController.state.firstVisibleItemIndex
        var step = 1

        // ok turns false when the list stops taking scroll or passes the target; an empty list
        // ends the loop at once.
        while (ok && controller.itemCount > 0) {
            val itemSize = controller.calculateDistanceTo(index)
            val delta = itemSize + offset
            // Far targets move by a fixed distance per step, near ones by at least the snap distance
            val target = when {
                // At density 1, a delta of 30px moves 50px, 800px moves 800px, and 4000px moves
                // 2500px. The sign comes from forward, not from the delta.
                abs(delta) < _maxHeight -> {
                    val dx = max(abs(delta.toFloat()), _snapDistance)
                    when {
                        forward -> dx
                        else -> -dx
                    }
                }

                else -> {
                    if (forward) _maxHeight else -_maxHeight
                }
            }
            // Each pass restarts from 0 but keeps the velocity, so sequentialAnimation continues
            // the motion rather than starting from rest.
            anim = anim.copy(value = 0f)
            var prevValue = 0f
            anim.animateTo(
                targetValue = target,
                sequentialAnimation = anim.velocity != 0f
            ) {
                if (!isIndexVisible(controller, index)) {
                    // A spring can overshoot, so keep the value on the target's side
                    val bounded = if (target > 0) value.coerceAtMost(target) else value.coerceAtLeast(target)
                    // Only the increment since the last frame is scrolled; prevValue tracks what
                    // has already been applied.
                    val change = bounded - prevValue
                    val consumed = controller.scrollBy(change)
                    if (!isIndexVisible(controller, index) &&
                        !isPastTarget(forward, controller, index, offset)
                    ) {
                        // If the list consumed less than was asked, it has hit an edge, so the
                        // whole loop ends.
                        if (change != consumed) {
                            cancelAnimation()
                            ok = false
                            return@animateTo
                        }
                        prevValue += change
                        // Past 1500dp of travel the pass is cut off, so the next pass measures the
                        // distance again.
                        if (if (forward) value > _minHeight else value < -_minHeight) {
                            cancelAnimation()
                        }
                        // From the second pass on, if more than steps items still lie beyond the
                        // visible range, the list jumps ahead. With steps 3, index 100 and item 20
                        // last visible, it snaps to item 97 and animates the rest.
                        if (step >= 2) {
                            if (forward && index - controller.lastVisibleItemIndex > steps) {
                                controller.snapToItem(index - steps, 0)
                            } else if (!forward && controller.firstVisibleItemIndex - index > steps) {
                                controller.snapToItem(index + steps, 0)
                            }
                        }
                    }
                }
                if (isPastTarget(forward, controller, index, offset)) {
                    controller.snapToItem(index, offset)
                    ok = false
                    cancelAnimation()
                } else if (isIndexVisible(controller, index)) {
                    // The remaining distance and the current animation state go to the catch
                    // block.
                    throw TargetItemFoundException(controller.calculateDistanceTo(index), anim)
                }
            }
            step++
        }
    } catch (e: TargetItemFoundException) {
        // The item is on screen: animate the remaining distance, then snap exactly
        val anim = e.previousAnimation.copy(value = 0f)
        val target = (e.itemOffset + offset).toFloat()
        var prevValue = 0f
        anim.animateTo(
            targetValue = target,
            sequentialAnimation = anim.velocity != 0f
        ) {
            val bounded = when {
                target > 0 -> value.coerceAtMost(target)
                target < 0 -> value.coerceAtLeast(target)
                else -> 0f
            }
            val change = bounded - prevValue
            val consumed = controller.scrollBy(change)
            // Stops once the list can't take the whole change or the spring would pass the target.
            if (change != consumed || bounded != value) cancelAnimation()
            prevValue += change
        }
        // The final snap puts the item exactly at offset, whatever distance the animation left.
        controller.snapToItem(index, offset)
    }
}

fun isPastTarget(
    isForward: Boolean,
    controller: ScrollPositionInfo,
    index: Int,
    offset: Int,
) = when {
    // Forward, the list is past the target once the first visible item is beyond index, or is
    // index scrolled further than offset. For example, with index 10 and offset 0, item 10
    // scrolled by 5 counts as past. Backward mirrors this.
    isForward -> controller.firstVisibleItemIndex > index ||
        (controller.firstVisibleItemIndex == index && controller.firstVisibleItemScrollOffset > offset)
    else -> controller.firstVisibleItemIndex < index ||
        (controller.firstVisibleItemIndex == index && controller.firstVisibleItemScrollOffset < offset)
}

// True when the item lies between the first and the last visible item
fun isIndexVisible(controller: ScrollPositionInfo, index: Int): Boolean {
    return index <= controller.lastVisibleItemIndex && controller.firstVisibleItemIndex <= index
}
