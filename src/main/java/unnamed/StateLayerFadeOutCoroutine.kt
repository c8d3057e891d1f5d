/*
 * Suspends while stateLayer.c animates to 0f using the supplied outgoing AnimationSpec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

internal class StateLayerFadeOutCoroutine(
    private val stateLayer: StateLayer,
    private val outgoingAnimationSpec: AnimationSpec<Float>,
) {
    suspend fun invoke() {
        stateLayer.c.animateTo(0f, outgoingAnimationSpec)
    }
}
