/*
 * Sends one create-reminder request and turns the API result into Unit on success or a mapped
 * DefaultError on failure.
 */
package unnamed

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import java.time.OffsetDateTime
import arrow.core.Either

internal suspend fun RemindersRepositoryV2.createReminder(
    chatId: Int,
    postNo: Int,
    userId: Int,
    remindTime: OffsetDateTime,
    text: String,
): Either<DefaultError, Unit> {
    val request = CreateReminderRequest(
        chatId,
        postNo,
        userId,
        remindTime,
        text,
    )

    val result = api.createReminder(request)

    // The success payload is dropped, so callers learn only whether creation succeeded.
    return when (result) {
        is Either.Right -> Either.Right(Unit)
        is Either.Left -> Either.Left(errorMapper.map(result.value))
    }
}
