/*
 * Delegates to the view model's postLinkPreviewResolver with the posts captured at construction,
 * suspending until resolvePreviews returns.
 */
package unnamed

import io.ralravio.feature.bookmarks.BookmarksViewModel

/**
 * Resolves link previews for loaded posts.
 */
class ResolveLinkPreviewsAction(
    private val model: BookmarksViewModel,
    private val posts: List<Post>,
) {

    suspend operator fun invoke() {
        model.postLinkPreviewResolver.resolvePreviews(posts)
    }
}
