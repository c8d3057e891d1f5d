/*
 * Stores a node and a rect so that a later call runs bringIntoView with both.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

internal class BringRectIntoViewContinuation(
    private val node: BringIntoViewNode,
    private val rect: Rect
) {
    suspend operator fun invoke() {
        bringIntoView(node, IndexedLambda(rect, 16))
    }
}
