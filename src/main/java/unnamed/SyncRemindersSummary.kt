package unnamed

import io.ralravio.core.data.reminder.RemindersRepository
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper
import arrow.core.Either

internal suspend fun RemindersRepository.syncRemindersSummarySuspend(): Either<DefaultError, Any> {
    // On failure the error is mapped and nothing is saved.
    return when (val result = reminderLocalSource.syncReminders()) {
        is Either.Right -> {
            val reminders = result.value
            // Only the summary is stored, and callers receive Unit.
            reminderStorage.saveRemindersSummary(RemindersSummaryMapper.mapRemindersToDto(reminders.summary))
            Either.Right(Unit)
        }
        is Either.Left -> Either.Left(errorMapper.map(result.value))
    }
}
