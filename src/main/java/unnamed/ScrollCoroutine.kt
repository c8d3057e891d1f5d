/*
 * Runs a scroll block through the scrollable's mutator mutex at the given priority, with
 * isScrollInProgress raised while the block runs.
 */
package unnamed

class ScrollCoroutine(private val scrollable: ScrollableStateImpl, private val scrollPriority: MutationPriority, private val block: suspend FloatTransform.() -> Unit) {
    suspend operator fun invoke() {
        scrollable.mutatorMutex.mutateWith(scrollable.scrollScope, scrollPriority) {
            scrollable.isScrollInProgress.value = true
            try {
                block()
            } finally {
                // Clears the flag even if the block throws or is cancelled.
                scrollable.isScrollInProgress.value = false
            }
        }
    }
}
