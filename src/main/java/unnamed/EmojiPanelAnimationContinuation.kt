/*
 * Sets the emoji panel's visible height from the flag state and the keyboard insets. It either
 * animates with a 250 ms FastOutSlowIn tween or snaps instantly.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import io.ralravio.core.presentation.insets.ImeInsetsTracker

suspend fun EmojiPanelAnimationContinuation(
    state: FlagState,
    visiblePanelHeightPx: Animatable<Float, AnimationVector1D>,
    panelHeightPx: Int,
    imeInsets: ImeInsetsTracker,
    isWaitingForKeyboardHide: MutableState<Boolean>
) {
    // When the flag is unset, the panel collapses to 0 px.
    if (!state.isSet) {
        visiblePanelHeightPx.animateTo(0f, tween(durationMillis = 250, easing = FastOutSlowInEasing))
    } else if (visiblePanelHeightPx.value > 0f) {
        visiblePanelHeightPx.snapTo(panelHeightPx.toFloat())
    } else if (imeInsets.imeVisibleHeight.intValue <= 0) {
        visiblePanelHeightPx.animateTo(panelHeightPx.toFloat(), tween(durationMillis = 250, easing = FastOutSlowInEasing))
    } else {
        // Keyboard is open: start the panel at the keyboard's height, then grow it to full size
        isWaitingForKeyboardHide.value =
            imeInsets.imeTargetHeight.intValue > 0
        visiblePanelHeightPx.snapTo(imeInsets.imeVisibleHeight.intValue.toFloat())
        visiblePanelHeightPx.animateTo(panelHeightPx.toFloat(), tween(durationMillis = 250, easing = FastOutSlowInEasing))
    }
}
