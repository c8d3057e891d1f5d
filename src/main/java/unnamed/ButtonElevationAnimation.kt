/*
 * Moves an elevation Animatable to a target Dp. It works out which interaction the animation
 * starts from by matching the current value against the button's pressed, hovered and focused
 * elevations. When disabled, it jumps straight to the target instead of animating.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class ButtonElevationAnimation(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val target: Dp,
    private val enabled: Boolean,
    private val buttonElevation: ButtonElevation,
    private val interaction: Interaction?,
) {

    suspend operator fun invoke() {
        // When the value already equals the target, nothing is snapped or animated.
        if (animatable.value == target) return

        when {
            !enabled -> {
                animatable.snapTo(target)
            }

            // The checks run in order, so if pressed and hovered elevations are both 6.dp, a
            // current value of 6.dp is treated as a press.
            animatable.value == buttonElevation.pressedElevation -> {
                // The press is rebuilt from the elevation value alone, so its position is just
                // Offset.Zero.
                val lastInteraction = PressInteraction.Press(Offset.Zero)
                animatable.animateElevation(target = target, from = lastInteraction, to = interaction)
            }

            animatable.value == buttonElevation.hoveredElevation -> {
                val lastInteraction = HoverInteraction.Enter()
                animatable.animateElevation(target = target, from = lastInteraction, to = interaction)
            }

            animatable.value == buttonElevation.focusedElevation -> {
                val lastInteraction = FocusInteraction.Focus()
                animatable.animateElevation(target = target, from = lastInteraction, to = interaction)
            }

            else -> {
                // The current value matches none of the interaction elevations, so the animation
                // starts with a null from interaction.
                animatable.animateElevation(target = target, from = null, to = interaction)
            }
        }
    }
}
