package unnamed

class ProfileTabScrollEffect(
    private val listState: LazyLayoutInfo,
    private val selectedIndex: Int,
) {
    // Scrolls to the selected tab only when it is not fully inside the viewport.
    suspend fun run() {
        val layoutInfo = listState.layoutInfo
        // A partly clipped tab counts as hidden and still scrolls.
        val isVisible = layoutInfo.visibleItemsInfo.any { item ->
            item.index == selectedIndex &&
                    item.offset >= layoutInfo.viewportStartOffset &&
                    (item.offset + item.size) <= layoutInfo.viewportEndOffset
        }
        // Offset 0 puts the tab at the viewport start.
        if (!isVisible) listState.animateScrollToItem(selectedIndex, 0)
    }
}
