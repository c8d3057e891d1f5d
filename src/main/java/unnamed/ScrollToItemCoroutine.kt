/*
 * Snaps the layout to item index at the given scroll offset, with force set.
 */
package unnamed

class ScrollToItemCoroutine(
    private val state: LazyLayoutInfo,
    private val index: Int,
    private val scrollOffset: Int
) {
    suspend operator fun invoke() {
        state.snapToItemIndex(index, scrollOffset, force = true)
    }
}
