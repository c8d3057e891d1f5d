/*
 * Trims the first map to the users who wrote the bookmarked posts and returns it with the rows and
 * the second map unchanged.
 */
package io.ralravio.feature.bookmarks

// Keeps only the entries of the first map whose user wrote one of the bookmarked posts.
internal class RowsSubscription<A, P>(
    private val model: BookmarksViewModel
) : suspend (
    BookmarksViewModel.RowsInput,
    Map<Int, A>,
    Map<Int, P>
) -> Triple<BookmarksViewModel.RowsInput, Map<Int, A>, Map<Int, P>> {

    override suspend fun invoke(
        rows: BookmarksViewModel.RowsInput,
        avatar: Map<Int, A>,
        presence: Map<Int, P>
    ): Triple<BookmarksViewModel.RowsInput, Map<Int, A>, Map<Int, P>> {
        var filtered = avatar
        // An empty map is returned as is, without collecting ids.
        if (avatar.isNotEmpty()) {
            val userIds = LinkedHashSet<Int>()
            for (bookmark in rows.bookmarks) {
                val userId = bookmark.post?.userId
                if (userId != null) {
                    userIds.add(userId)
                }
            }
            // Example: posts by users 4 and 9 with map keys 4 and 7 keep only key 4; posts without
            // a user id add nothing.
            filtered = avatar.filterKeys { it in userIds }
        }
        return Triple(rows, filtered, presence)
    }
}
