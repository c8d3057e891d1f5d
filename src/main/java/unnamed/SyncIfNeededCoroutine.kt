/*
 * Loads reactions from assets when the catalog count is zero; otherwise it calls syncReactions
 * once more than a day has passed since the stored sync time.
 */
package unnamed

import io.ralravio.core.data.post.repository.ReactionsListRepository
import kotlin.time.Duration.Companion.days

suspend fun ReactionsListRepository.syncIfNeeded() {
    val count = database.reactionsCatalogDao().count()
    if (count == 0) return loadReactionsFromAssets()

    // A missing key reads as 0, which forces a sync.
    val lastSync = preferences.getLong("reactions_last_sync_time", 0L)
    val timeSinceLastSync = System.currentTimeMillis() - lastSync

    if (timeSinceLastSync > 1.days.inWholeMilliseconds) syncReactions()
}
