/*
 * Animates item.q down to 0f with the given spec, running a DisappearanceFrame on the layer each
 * frame, then sets item.k to true.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.GraphicsLayer

class AnimateDisappearanceJob(
    private val item: LazyLayoutItemAnimation,
    private val spec: FiniteAnimationSpec<Float>,
    private val layer: GraphicsLayer,
) {
    suspend operator fun invoke() {
        try {
            item.q.animateTo(0f, spec) {
                DisappearanceFrame(layer, item, value).invoke()
            }
            item.k.value = true
        } finally {
            // This runs in finally, so it happens whether the animation completes, throws or is
            // cancelled.
            item.e(false)
        }
    }
}
