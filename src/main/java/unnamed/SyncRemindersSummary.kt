package unnamed

import io.ralravio.core.data.reminder.RemindersRepository
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper

internal suspend fun RemindersRepository.syncRemindersSummarySuspend(): RequestResult<Any> {
    // On failure the error is mapped and nothing is saved.
    return when (val result = reminderLocalSource.syncReminders()) {
        is RequestResult.Success -> {
            val reminders = result.value
            // Only the summary is stored, and callers receive Unit.
            reminderStorage.saveRemindersSummary(RemindersSummaryMapper.mapRemindersToDto(reminders.summary))
            RequestResult.Success(Unit)
        }
        is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.value))
    }
}
