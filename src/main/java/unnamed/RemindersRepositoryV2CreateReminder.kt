package unnamed

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import java.time.OffsetDateTime

internal suspend fun RemindersRepositoryV2.createReminder(
    chatId: Int,
    postNo: Int,
    userId: Int,
    remindTime: OffsetDateTime,
    text: String,
): RequestResult<Unit> {
    val request = CreateReminderRequest(
        chatId,
        postNo,
        userId,
        remindTime,
        text,
    )

    val result = api.createReminder(request)

    // The success payload is dropped to Unit, and failures pass through errorMapper before being
    // returned.
    return when (result) {
        is RequestResult.Success -> RequestResult.Success(Unit)
        is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
    }
}
