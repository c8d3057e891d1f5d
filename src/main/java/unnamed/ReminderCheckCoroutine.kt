/*
 * Marks a reminder read or unread through the repository on its IO dispatcher, passing the
 * reminder's id and remind time. On success it shows a message, then calls runSyncSummary and
 * loadInitial. On failure it shows the error's message.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.reminders.RemindersViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import arrow.core.Either

fun RemindersViewModel.onReminderCheck(
    reminder: Reminder,
    isRead: Boolean,
) = viewModelScope.launch {
    val repository = setReminderRead.repository
    val result = withContext(repository.dispatchers.io()) {
        repository.setReminderRead(
            id = reminder.id,
            isRead = isRead,
            remindTime = reminder.remindTime
        )
    }
    when (result) {
        is Either.Right -> {
            // true picks the archived string, false the restored one.
            val msg = if (isRead) {
                R.string.reminders_reminder_arhived
            } else {
                R.string.reminders_reminder_restored
            }
            showMessage(IdTextResource(msg, null))
            runSyncSummary()
            loadInitial()
        }
        is Either.Left -> {
            showError(result.value.message)
        }
    }
}
