/*
 * Loads one page of post numbers between from and to into a posts window. It adds them to the
 * window's loaded set, fetches them and re-subscribes to updates, logging any error.
 */
package unnamed

import io.ralravio.feature.chat.PostsWindow
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class UnfoldPostsCoroutine(
    private val expandUp: Boolean,
    private val to: Int,
    private val window: PostsWindow,
    private val from: Int,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        val start: Int
        val end: Int
        // Expanding up takes the page ending at to, otherwise the page starting at from. For
        // example, with from 1, to 50 and pageSize 20, that is 31..50 going up and 1..20 going
        // down.
        if (expandUp) {
            end = to
            start = (to - window.pageSize + 1).coerceAtLeast(from)
        } else {
            start = from
            end = (from + window.pageSize - 1).coerceAtMost(to)
        }
        val newIds = IndexRangeSets.INSTANCE.setFromRange(start, end)
        window.loadedPostNos = window.loadedPostNos + newIds
        try {
            window.loadPosts.postsRepository.getPostsByNums(window.chatArgs.chatId, newIds)
            window.subscribeToPostUpdates(scope)
        } catch (e: Exception) {
            Timber.e(e, "Failed to unfold posts")
        }
    }
}
