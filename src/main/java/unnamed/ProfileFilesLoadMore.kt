/*
 * Invokes the held load-more callback only when the end is reached and more pages remain.
 */
package unnamed

private suspend fun ProfileFilesLoadMore(
    state: PagingState<ChatFile>,
    reachedEnd: ValueHolder<Boolean>,
    loadMore: ValueHolder<() -> Unit>,
) {
    if (reachedEnd.value && state.hasMore) {
        loadMore.value.invoke()
    }
}
