package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A paged list as a profile tab shows it: the items loaded so far, whether the first page
 * (refreshing) or a further page (loadingMore) is on its way, whether more pages exist, and the
 * message of the last failed load.
 */
data class PagingState<T>(
    val items: ImmutableList<T> = persistentListOf(),
    val refreshing: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val error: ErrorMessage? = null,
)
