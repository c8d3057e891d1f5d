/*
 * Removes a reminder on the repository's IO dispatcher, then either confirms and refreshes or
 * shows the failure message.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.reminders.RemindersViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun RemindersViewModel.removeReminderCoroutine(reminder: Reminder) {
    val repository = removeReminder.repository
    val reminderId = reminder.id
    val result = withContext(repository.dispatchers.io()) { repository.removeReminderRemote(reminderId = reminderId) }
    when (result) {
        is Either.Right -> {
            showMessage(IdTextResource(R.string.reminders_reminder_removed, null))
            // After success, the sync summary runs first, then the list reloads.
            runSyncSummary()
            loadInitial()
        }
        is Either.Left -> {
            showError(result.value.message)
        }
    }
}
