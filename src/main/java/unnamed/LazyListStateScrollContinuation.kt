package unnamed

/**
 * Runs an empty scroll pass on this state at default priority.
 */
internal suspend fun LazyListState.requestScrollToItem()
{
	// The empty block still takes the scroll lock. This interrupts a running scroll of the same or
	// lower priority.
	scroll(MutatePriority.Default) {  }
}
