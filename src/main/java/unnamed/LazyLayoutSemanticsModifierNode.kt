/*
 * A Compose modifier node that publishes accessibility semantics for a paged lazy layout. It marks
 * the node as a container, exposes the scroll axis range for the configured orientation, and
 * publishes scroll and viewport actions plus collection info from the state. The axis range and
 * the optional reverse action are cached by updateCachedSemanticsValues, which runs at
 * construction. That method needs calling again after userScrollEnabled or reverseScrolling
 * change, because applySemantics reads only the cached values.
 */
package unnamed

class LazyLayoutSemanticsModifierNode(var itemProvider: () -> androidx.compose.foundation.lazy.layout.b, var state: PagerLayout, var orientation: Orientation, var reverseScrolling: Boolean, var userScrollEnabled: Boolean) : Modifier.Node(), SemanticsModifierNode {
    val scrollAction = ScrollActionLambda(this, 0)

    /**
     * With auto invalidation off, semantics refresh only when the node is invalidated explicitly.
     */
    override val shouldAutoInvalidate: Boolean = false

    /**
     * Assigned in init, so it is set before applySemantics reads it.
     */
    lateinit var scrollAxisRange: ScrollAxisRange

    var reverseScrollAction: ScrollActionLambda? = null

    init {
        updateCachedSemanticsValues()
    }

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.markAsContainer()

        receiver.set(SemanticsProperties.IndexForKey, scrollAction)
        if (orientation == Orientation.Vertical) {
            receiver.set(SemanticsProperties.VerticalScrollAxisRange, this.scrollAxisRange)
        } else {
            receiver.set(SemanticsProperties.HorizontalScrollAxisRange, this.scrollAxisRange)
        }

        // ScrollToIndex is published only when reverseScrolling was true at the last cache update.
        reverseScrollAction?.let {
            receiver.set(SemanticsActions.ScrollToIndex, SemanticsAction(null, it))
        }

        receiver.set(SemanticsActions.ScrollViewport, SemanticsAction(null, ActionDispatcher6(NodeStateLambda(this, 2), 4)))

        receiver.set(SemanticsProperties.CollectionInfo, state.size())
    }

    fun updateCachedSemanticsValues() {
        scrollAxisRange = ScrollAxisRange(NodeStateLambda(this, 0), NodeStateLambda(this, 1), userScrollEnabled)
        reverseScrollAction = if (reverseScrolling) ScrollActionLambda(this, 1) else null
    }
}

/** Scrolls [LazyLayoutSemanticsModifierNode.state] to the item at [index]. */
internal suspend fun LazyLayoutSemanticsModifierNode.scrollToIndex(index: Int) {
    state.scrollToItem(index)
}
