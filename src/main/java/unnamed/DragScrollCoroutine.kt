package unnamed

/**
 * Suspends until forEachDelta has passed its last event to dragBy.
 */
private suspend fun DragScope.dragScrollCoroutine2(forEachDelta: suspend (action: (DragEvent) -> Unit) -> Unit, pagerState: PagerScrollableState) {
    // Each delta is handled against this scope by the scrollable state
    forEachDelta { with(pagerState) { dragBy(it) } }
}
