/*
 * Loads numbered pages into a StateFlow of paging state, dropping items whose key has already
 * appeared. load runs one coroutine at a time on the given scope and fetches pages upward from
 * nextPage. When a page brings no new items, it fetches the next page at once, and gives up after
 * three such pages in a row. refresh starts again from page 1 only when no items are shown;
 * otherwise it appends. reset cancels any running load and clears the counters, keys and state.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import arrow.core.Either

class ProfilePagingLoader<T>(
    private val scope: CoroutineScope,
    private val keySelector: (T) -> Any,
    private val pageFetcher: suspend (Int) -> Either<DefaultError, PageData<T>>,
) {
    private val stateFlow = MutableStateFlow(PagingState<T>())

    val state: StateFlow<PagingState<T>> = stateFlow.asStateFlow()

    /**
     * This is the next page number to request. It starts at 1 and rises by one after each
     * successful fetch.
     */
    private var nextPage = 1
    var isLoading = false
        private set
    private var loadJob: Job? = null
    /**
     * Holds the key of every item accepted since the last refresh or reset.
     */
    private val seenKeys = mutableSetOf<Any>()

    fun load(refresh: Boolean) {
        // A call made while a load runs is ignored, not queued.
        if (isLoading) return
        isLoading = true

        if (refresh) {
            nextPage = 1
            seenKeys.clear()
        }

        stateFlow.update {
            it.copy(
                refreshing = refresh,
                loadingMore = !refresh,
                error = null,
            )
        }

        loadJob =
            scope.launch {
                // Only the first page of a refresh replaces the list; skip-ahead pages after it
                // are appended.
                var currentRefresh = refresh
                var needsMore = true
                var consecutiveEmpty = 0

                // Pages that bring only already-seen items are skipped; give up after three in a row.
                while (needsMore) {
                    val page = nextPage

                    val result = pageFetcher(page)
                    when (result) {
                        is Either.Left -> {
                            // An error ends the loop without advancing nextPage, so the next load
                            // retries the same page.
                            stateFlow.update {
                                it.copy(
                                    refreshing = false,
                                    loadingMore = false,
                                    error = result.value.message,
                                )
                            }
                            needsMore = false
                        }

                        is Either.Right -> {
                            val pageData = result.value
                            // nextPage advances even when no item is new. seenKeys.add returns
                            // false for a known key, so the filter below keeps and records only
                            // new items.
                            nextPage++

                            val uniqueItems =
                                pageData.items.filter { item ->
                                    seenKeys.add(keySelector(item))
                                }

                            if (uniqueItems.isEmpty()) {
                                consecutiveEmpty++
                            } else {
                                consecutiveEmpty = 0
                            }

                            // Example: a second page in a row with no new items and hasMore true
                            // gives consecutiveEmpty 2, so fetching continues. A third such page
                            // gives 3, which stops the loop.
                            val stopTrying =
                                uniqueItems.isNotEmpty() ||
                                    !pageData.hasMore ||
                                    consecutiveEmpty >= 3

                            needsMore = !stopTrying
                            // After three empty pages in a row, hasMore is reported false even if
                            // the page says more exist.
                            val hasMore = pageData.hasMore && !(consecutiveEmpty >= 3)

                            stateFlow.update {
                                val items =
                                    if (currentRefresh) {
                                        uniqueItems
                                    } else {
                                        it.items + uniqueItems
                                    }
                                // The flags use the original refresh argument, so a refresh still
                                // shows refreshing while it skips ahead.
                                it.copy(
                                    items = items.toImmutableList(),
                                    refreshing = needsMore && refresh,
                                    loadingMore = needsMore && !refresh,
                                    hasMore = hasMore,
                                    error = null,
                                )
                            }

                            currentRefresh = false
                        }
                    }
                }

                // Reached only when the loop ends, after an error or a page that stops it.
                isLoading = false
            }
    }

    fun reset() {
        // A cancelled load may never reach its own isLoading reset, so it is cleared here.
        loadJob?.cancel()
        loadJob = null
        isLoading = false
        nextPage = 1
        seenKeys.clear()
        stateFlow.value = PagingState()
    }

    fun refresh() {
        stateFlow.update { it.copy(error = null) }
        // With nothing shown, it reloads from page 1; otherwise it fetches the next page as an
        // append.
        load(refresh = stateFlow.value.items.isEmpty())
    }
}
