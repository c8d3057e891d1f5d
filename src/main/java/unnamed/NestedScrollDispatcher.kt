/*
 * Forwards nested pre-scroll, pre-fling and post-fling events to a parent node resolved through
 * findParentNode from the attached parentNode, answering zero when none resolves. Only post-fling
 * falls back to fallbackParentNode. The coroutine scope comes from scopeFactory, so reading
 * coroutineScope throws IllegalStateException until the factory yields a scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    internal var parentNode: NestedScrollNode? = null
    internal var fallbackParentNode: NestedScrollNode? = null
    internal var scope: CoroutineScope? = null

    /**
     * The default lambda reads scope at each access, so setting scope later takes effect without
     * replacing the factory.
     */
    internal var scopeFactory: () -> CoroutineScope? = { scope }

    suspend fun dispatchPreFling(
        available: Velocity
    ): Velocity {
        // A detached parentNode counts as no parent, so the pre-fling returns Velocity.Zero.
        val parent = parentNode?.takeIf { it.isAttached }?.let { findParentNode(it) as NestedScrollNode? }
        return parent?.preFling(available) ?: Velocity.Zero
    }

    fun dispatchPreScroll(
        source: NestedScrollSource,
        consumed: Offset,
        available: Offset
    ): Offset {
        val parent = parentNode?.takeIf { it.isAttached }?.let { findParentNode(it) as NestedScrollNode? }
            ?: return Offset.Zero

        return parent.preScroll(source, consumed, available)
    }

    suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val parent = parentNode?.takeIf { it.isAttached }?.let { findParentNode(it) as NestedScrollNode? }
        // Without an attached parent the last known fallback node receives the fling
        return if (parent == null) {
            fallbackParentNode?.postFling(consumed, available) ?: Velocity.Zero
        } else {
            val currentParent = parentNode?.takeIf { it.isAttached }?.let { findParentNode(it) as NestedScrollNode? }
            currentParent?.postFling(consumed, available) ?: Velocity.Zero
        }
    }

    val coroutineScope: CoroutineScope
        get() = scopeFactory()
            ?: error(
                "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            )
}
