/*
 * Hands the velocity, with the flag set to true, on to m0.e.
 */
package unnamed

internal suspend fun ScrollableNode.OnMouseWheelScrollStoppedCoroutine(
    velocity: Long
) {
    m0.e(
        velocity,
        true
    )
}
