/*
 * Asks the posts window to prefetch forwarded sources for the given posts, and adds one to the
 * window's unread baseline when that call reports true.
 */
package unnamed

import io.ralravio.core.domain.chat.PrefetchForwardedSourcesUseCase
import io.ralravio.feature.chat.PostsWindow
import kotlinx.coroutines.flow.updateAndGet

internal class ResolveMissingForwardedSourcesCoroutine(
    private val window: PostsWindow,
    private val posts: List<Post>,
) {
    suspend operator fun invoke() {
        // The comparison with true leaves the baseline unchanged for any other result.
        if (window.prefetchForwardedSources.invoke(posts) == true) {
            window.unreadBaseline.updateAndGet { it + 1 }
        }
    }
}
