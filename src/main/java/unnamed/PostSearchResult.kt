/*
 * Pairs matched posts with a count kept apart from the list.
 */
package unnamed

data class PostSearchResult(
    val posts: List<Post>,
    val count: Int,
)
