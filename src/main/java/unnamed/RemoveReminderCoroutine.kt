package unnamed

import io.ralravio.feature.reminders.RemindersViewModel
import kotlinx.coroutines.withContext

internal suspend fun RemindersViewModel.removeReminderCoroutine(reminder: Reminder) {
    val repository = removeReminder.repository
    val reminderId = reminder.id
    // The remote removal runs on the repository's io dispatcher.
    val result = withContext(repository.dispatchers.io()) { repository.removeReminderRemote(reminderId = reminderId) }
    when (result) {
        is Result.Success -> {
            showMessage(IdTextResource(StringIds.reminders_reminder_removed))
            // Only on success are the summary synced and the list reloaded.
            runSyncSummary()
            startInitialLoad()
        }
        is Result.Failure -> {
            showError(result.error.message)
        }
    }
}
