/*
 * Invokes the stored load-more callback only when the end is reached and the paging state has
 * more.
 */
package unnamed

private suspend fun ProfileMediaGridLoadMoreContinuation(
    state: PagingState<ChatFile>,
    reachedEnd: ValueHolder<Boolean>,
    loadMore: ValueHolder<() -> Unit>,
) {
    if (reachedEnd.value && state.hasMore) {
        loadMore.value.invoke()
    }
}
