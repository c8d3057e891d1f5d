/*
 * Fetches the page of posts just before the oldest loaded one, adds their numbers to the loaded
 * set and subscribes to their updates. Failures are logged, and the older-loading flag is cleared
 * in every case.
 */
package io.ralravio.feature.chat

import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber
import unnamed.IndexRangeSets

internal suspend fun PostsWindow.loadOlder(oldest: Int, scope: CoroutineScope) {
    try {
        try {
            val pageSize = this.pageSize
            // For example, oldest 51 with pageSize 20 fetches posts 31..50, while oldest 1 gives
            // to = 0, so nothing is fetched.
            val from = max(1, oldest - pageSize)
            val to = oldest - 1
            val range = if (to >= 1) {
                val rangeSet = IndexRangeSets.INSTANCE.setFromRange(from, to)
                if (rangeSet.isNotEmpty()) loadOlderPosts.postsRepository.getPostsByNums(chatArgs.chatId, rangeSet) else emptyList()
            } else emptyList()
            // The update subscription is refreshed only when the fetch returned posts.
            if (range.isNotEmpty()) {
                loadedPostNos = loadedPostNos + range.map { it.postNo }.toSet()
                subscribeToPostUpdates(scope)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to load older posts")
        }
    } finally {
        stateFlow.update { it.copy(isLoadingOlder = false) }
    }
}
