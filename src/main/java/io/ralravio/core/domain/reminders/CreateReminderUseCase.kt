/*
 * Creates a reminder for a post through the reminders repository on that repository's IO
 * dispatcher. Only when creation succeeds does it ask the sync manager to refresh the reminders
 * summary. The repository's Either result is returned unchanged either way.
 */
package io.ralravio.core.domain.reminders

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import io.ralravio.core.data.sync.SyncTarget
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.CreatedReminder
import arrow.core.Either
import unnamed.SyncManager
import unnamed.SyncReason
import unnamed.DefaultError

class CreateReminderUseCase @Inject constructor(
    private val remindersRepository: RemindersRepositoryV2,
    private val analytics: SyncManager
) {
    suspend fun createReminder(
        chatId: Int,
        postNo: Int,
        remindToUserId: Int,
        remindAt: OffsetDateTime,
        commentMarkdown: String?
    ): Either<DefaultError, CreatedReminder> {
        val result = withContext(remindersRepository.dispatchers.io()) {
            remindersRepository.createReminderRequest(
                chatId = chatId,
                postNo = postNo,
                remindToUserId = remindToUserId,
                remindAt = remindAt,
                commentsMarkDown = commentMarkdown
            )
        }
        // A Left result skips the sync request, so a failed creation triggers no refresh, but the
        // error still goes back to the caller.
        if (result is Either.Right) {
            analytics.requestSync(SyncTarget.RemindersSummary.INSTANCE, SyncReason.UserAction)
        }
        return result
    }
}
