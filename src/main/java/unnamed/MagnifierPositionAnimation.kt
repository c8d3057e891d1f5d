package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

// Coroutine body that animates the magnifier position towards the target offset
fun animateMagnifierPosition(
    animatable: Animatable<Offset, AnimationVector2D>,
    targetValue: Offset
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(targetValue, MagnifierAnimations.magnifierSpringSpec)
}
