/*
 * Stores a modifier node and a receiver block, and calling the instance hands both to hw7.a.
 */
package unnamed

internal class TextInputSessionCoroutine(
    private val platformTextInputModifierNode: LegacyAdaptingPlatformTextInputModifierNode,
    private val block: suspend jw7.() -> Nothing,
) {

    /**
     * The block is typed to return Nothing, so it can only end by throwing or suspending forever.
     */
    suspend operator fun invoke() = hw7.a(platformTextInputModifierNode, block)
}
