package unnamed

// Hands each result of block to the entry of deferredList at the same index.
suspend fun confineDeferredListContinuation(
    block: suspend () -> Iterable<fx2<*>>,
    deferredList: List<j32>
) {
    // deferredList must have at least as many entries as block returns, or indexing throws.
    block().forEachIndexed { index, executor ->
        confineTo(executor, deferredList[index])
    }
}
