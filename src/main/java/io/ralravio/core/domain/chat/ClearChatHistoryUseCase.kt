/*
 * Deletes a chat's posts within a date range on the IO dispatcher. When something was deleted, it
 * requests a chats sync and returns the repository result unchanged.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.data.sync.SyncTarget
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.withContext
import arrow.core.Either
import unnamed.SyncManager
import unnamed.SyncReason
import unnamed.clearHistory
import unnamed.DefaultError

class ClearChatHistoryUseCase @Inject constructor(
    private val postsRepository: PostsRepositoryV2,
    private val eventTracker: SyncManager,
) {
    suspend fun clearHistory(
        chatId: Int,
        fromDate: LocalDate,
        toDate: LocalDate,
        zoneId: ZoneId,
    ): Either<*, *> {
        // The range covers whole days in zoneId, from the first day's midnight to one nanosecond
        // before the midnight after toDate. So fromDate equal to toDate clears one full day.
        val fromTime = fromDate.atStartOfDay(zoneId).toOffsetDateTime()
        val toTime = toDate.plusDays(1).atStartOfDay(zoneId).minusNanos(1).toOffsetDateTime()

        val result = withContext(postsRepository.dispatchers.io()) {
            postsRepository.clearHistory(chatId, fromTime, toTime)
        }

        if (result is Either.Right) {
            val deletedCount = (result.value as Number).toInt()
            if (deletedCount > 0) {
                eventTracker.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.UserAction)
            }
        }

        return result
    }
}
