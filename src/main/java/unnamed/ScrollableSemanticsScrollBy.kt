package unnamed

import androidx.compose.animation.core.animate

// Scroll block that animates from 0 to the main-axis distance of [offset], applying each frame.
internal fun PagerScrollableState.semanticsScrollByBlock(
    offset: Long,
    previousValue: ScrollValueHolder
): suspend AxisScrollScope.() -> Unit = {
    val scope = this
    animate(0f, mainAxisOffset(offset)) { currentValue, _ ->
        scrollSemanticsFrame(previousValue, scope, currentValue)
    }
}
