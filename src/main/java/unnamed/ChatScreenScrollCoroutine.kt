package unnamed

/**
 * The list position is not changed here. The call only takes and releases scroll ownership.
 */
suspend inline fun LazyListState.scrollToTop() {
    // An empty scroll block cancels any scroll in progress.
    scroll(MutatePriority.Default) {}
}
