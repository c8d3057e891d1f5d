package unnamed

import io.ralravio.feature.reminders.RemindersViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun RemindersViewModel.onReminderCheck(
    reminder: ReminderItem,
    isRead: Boolean,
) = coroutineScope.launch {
    val repository = setReminderRead.repository
    // The reminder's remindTime is sent along with its id and the new read flag.
    val result = withContext(repository.dispatchers.io()) {
        repository.setReminderRead(
            id = reminder.id,
            isRead = isRead,
            remindTime = reminder.remindTime
        )
    }
    when (result) {
        is Result.Success -> {
            // Marking read archives the reminder; clearing the flag restores it.
            val msg = if (isRead) {
                R.string.reminders_reminder_arhived
            } else {
                R.string.reminders_reminder_restored
            }
            showMessage(textResource(msg))
            // Sync and reload happen only on success; a failure only shows the error.
            syncSummary()
            initialLoad()
        }
        is Result.Failure -> {
            showError(result.error.message)
        }
    }
}
