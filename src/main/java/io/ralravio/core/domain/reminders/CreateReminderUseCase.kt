package io.ralravio.core.domain.reminders

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import io.ralravio.core.data.sync.SyncTarget
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.CreatedReminder
import unnamed.Result2
import unnamed.SyncReason

class CreateReminderUseCase @Inject constructor(
    private val remindersRepository: RemindersRepositoryV2,
    private val analytics: Analytics
) {
    suspend fun createReminder(
        chatId: Int,
        postNo: Int,
        remindToUserId: Int,
        remindAt: OffsetDateTime,
        commentMarkdown: String?
    ): Result2<CreatedReminder> {
        // The request runs on the repository's IO dispatcher. Tracking and the return happen back
        // on the caller's context.
        val result = withContext(remindersRepository.dispatchers.io()) {
            remindersRepository.createReminderRequest(
                chatId = chatId,
                postNo = postNo,
                remindToUserId = remindToUserId,
                remindAt = remindAt,
                commentsMarkDown = commentMarkdown
            )
        }
        // Only a successful result is tracked. Any other result is returned as is, with no
        // analytics event.
        if (result is Result2.Success) {
            analytics.track(SyncTarget.RemindersSummary, SyncReason.UserAction)
        }
        return result
    }
}
