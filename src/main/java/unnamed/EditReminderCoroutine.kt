/*
 * Suspending call that sends a reminder's read flag and remind time to the API. A success
 * collapses to Unit, and a failure is translated through the repository's error mapper.
 */
package unnamed

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import java.time.OffsetDateTime
import arrow.core.Either

internal class EditReminderCoroutine constructor(
    private val repository: RemindersRepositoryV2,
    private val id: Int,
    private val isRead: Boolean,
    private val remindTime: OffsetDateTime?
) {
    suspend operator fun invoke(): Either<DefaultError, Unit> {
        val request = EditReminderRequest(id, isRead, remindTime)

        // The id goes both to the call argument and into the request body.
        return when (val result = repository.api.editReminder(id, request)) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(repository.errorMapper.map(result.value))
        }
    }
}
