/*
 * Drains a channel of animation targets and, for each value taken, launches a child coroutine that
 * animates the Animatable toward it with the current spec and then passes the reached value to the
 * listener, if one is set.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

suspend fun <T> CoroutineScope.AnimateStateCollector(
    targetAnimationChannel: Channel<T>,
    animatable: Animatable<T, *>,
    animSpec: State<AnimationSpec<T>>,
    listener: State<((T) -> Unit)?>
) {
    for (target in targetAnimationChannel) {
        // Skip to the most recent target if more are already queued
        val flush = targetAnimationChannel.tryReceive().getOrNull()
        // Only one extra queued value is taken per loop, so targets 3 then 7 waiting together
        // start a single animation to 7.
        val op = if (flush == null) target else flush
        launch {
            // A target equal to the Animatable's current target starts nothing and does not notify
            // the listener.
            if (op == animatable.targetValue) return@launch
            animatable.animateTo(op, animSpec.value)
            listener.value?.invoke(animatable.value)
        }
    }
}
