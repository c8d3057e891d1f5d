/*
 * Sizes and places a switch thumb in a layout modifier node. onAttach turns press, release and
 * cancel events into a pressed flag and requests re-measurement when it flips. measure then picks
 * a target diameter and horizontal offset from pressed, enabled and the content's intrinsic size.
 * Both targets are animated through Animatables that exist only from the second measurement on, so
 * the first layout appears without animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.launch

/**
 * Layout node for the switch thumb: picks its size and offset from the pressed state, the [enabled] flag and
 * whether the content has an intrinsic size, and animates both towards their targets.
 */
internal class ThumbNode (
    var interactionSource: InteractionSource,
    var enabled: Boolean,
    var animationSpec: AnimationSpec<Float>
) : Modifier.Node(), LayoutModifierNode {

    /**
     * Property updates do not re-measure on their own; in this class, re-measurement is requested
     * only by the press collector in onAttach.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
    private var pressed = false
    private var offsetAnimatable: Animatable<Float, AnimationVector1D>? = null
    private var sizeAnimatable: Animatable<Float, AnimationVector1D>? = null

    /**
     * The offset of the first measurement
     */
    private var lastOffset = Float.NaN

    /**
     * The size of the first measurement
     */
    private var lastSize = Float.NaN

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Content whose intrinsic width and height are both non-zero counts as checked.
        val checked =
            measurable.maxIntrinsicHeight(constraints.maxWidth) != 0 &&
                measurable.maxIntrinsicWidth(constraints.maxHeight) != 0
        val maxSize = if (pressed) {
            ThumbTokens.CheckedThumbDiameter
        } else if (checked || enabled) {
            SwitchValues.UncheckedThumbDiameter
        } else {
            SwitchValues.UncheckedDisabledThumbDiameter
        }
        val sizePx = maxSize.toPx()
        // The Animatables are created on the measurement after the first and start from the first
        // measurement's values, so that first pass snaps instead of animating.
        if (sizeAnimatable == null && !lastSize.isNaN()) sizeAnimatable = Animatable(lastSize)
        if (offsetAnimatable == null && !lastOffset.isNaN()) offsetAnimatable = Animatable(lastOffset)
        // Reading the animated value during measure makes each animation frame re-measure the
        // thumb; before the Animatable exists, the target is used directly.
        val targetSize = sizeAnimatable?.value ?: sizePx
        val size = targetSize.toInt()
        val placeable = measurable.measure(Constraints.fixed(size, size))
        // Half of the width left beside the thumb centres it, e.g. a 52.dp width and a 16.dp thumb
        // give start 36.dp and an offset of 18.dp.
        val start = SwitchValues.Width - sizePx.toDp()
        val startPx = (start / 2).toPx()
        val endPx = (SwitchValues.Max -
            SwitchValues.UncheckedThumbDiameter - SwitchValues.Padding).toPx()
        val targetOffset = if (pressed && enabled) {
            endPx - ThumbTokens.ThumbPadding.toPx()
        } else if (pressed && !enabled) {
            ThumbTokens.ThumbPadding.toPx()
        } else if (enabled) {
            endPx
        } else {
            startPx
        }
        // A new animation launches only when the target changes, so measuring again mid-animation
        // does not restart it; the spec is fixed by pressed at launch. While the Animatable is
        // still null, the launched call does nothing.
        if (sizeAnimatable?.targetValue != sizePx) {
            coroutineScope.launch {
                sizeAnimatable?.animateTo(
                    sizePx,
                    if (pressed) SwitchValues.PressedAnimationSpec else animationSpec
                )
            }
        }
        if (offsetAnimatable?.targetValue != targetOffset) {
            coroutineScope.launch {
                offsetAnimatable?.animateTo(
                    targetOffset,
                    if (pressed) SwitchValues.PressedAnimationSpec else animationSpec
                )
            }
        }
        // Recorded only once; these values seed the Animatables on the next measurement.
        if (lastSize.isNaN() && lastOffset.isNaN()) {
            lastSize = sizePx
            lastOffset = targetOffset
        }
        return layout(size, size) {
            // Place the thumb at its current offset
            placeable.placeRelative((offsetAnimatable?.value ?: targetOffset).toInt(), 0)
        }
    }

    /**
     * The collector runs in the node's coroutine scope, so it stops when the node detaches.
     */
    override fun onAttach() {
        coroutineScope.launch {
            // Counting handles overlapping presses: the thumb stays pressed until every press is
            // released or cancelled.
            var pressCount = 0
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is Press -> pressCount++
                    is Release -> pressCount--
                    is Cancel -> pressCount--
                }
                val pressed = pressCount > 0
                // Re-measures only when the flag flips, not on every interaction.
                if (this@ThumbNode.pressed != pressed) {
                    this@ThumbNode.pressed = pressed
                    invalidateMeasurement()
                }
            }
        }
    }
}
