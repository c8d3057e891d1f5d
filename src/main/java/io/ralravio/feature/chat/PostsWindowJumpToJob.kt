package io.ralravio.feature.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber
import unnamed.IndexRangeSets

internal suspend fun PostsWindow.jumpTo(postNo: Int, scope: CoroutineScope) {
    // Loads 15 posts on either side of the target. For example, post 10 loads 1..25 and post 100
    // loads 85..115.
    if (postNo !in loadedPostNos) {
        val refCount = 15
        val from = (postNo - refCount).coerceAtLeast(1)
        val to = postNo + refCount
        val needed = IndexRangeSets.INSTANCE.setFromRange(from, to)
        try {
            // Only the posts that came back are marked as loaded, so a range whose fetch failed is
            // fetched again by a later jump to the same post.
            loadedPostNos = loadedPostNos + loadPosts.postsRepository.getPostsByNums(chatArgs.chatId, needed).map { it.postNo }
            subscribeToPostUpdates(scope)
        } catch (e: Exception) {
            Timber.e(e, "Failed to load reply target")
        }
    }
    // Highlight and scroll are requested even if the load failed.
    stateFlow.update { it.copy(scrollTarget = postNo, highlightTarget = true) }
}
