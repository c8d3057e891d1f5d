/*
 * Resets the shimmer progress to 0, then animates it linearly to 1 over 1200 ms, restarting
 * forever; the call suspends until it is cancelled.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import io.ralravio.core.designsystem.components.shimmer.ShimmerNode

private suspend fun ShimmerNode.startAnimation() {
        // Snapping first makes every start begin at 0 rather than at the current value.
        animatable.snapTo(0f)
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        )
    }
