package unnamed

/**
 * One page of a paged list; hasMore tells whether the server has a further page.
 */
data class PageData<T>(
    val items: List<T>,
    val hasMore: Boolean,
)
