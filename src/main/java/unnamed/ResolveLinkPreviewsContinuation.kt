/*
 * Suspends while the view model's link preview resolver handles the given posts.
 */
package unnamed

import io.ralravio.feature.mentions.MentionsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.resolveLinkPreviews(viewModel: MentionsViewModel, posts: List<Post>) {
    viewModel.linkPreviewResolver.resolvePreviews(posts)
}
