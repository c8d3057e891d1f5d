package io.ralravio.core.domain.reminders

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import javax.inject.Inject

/** Removes a reminder on the server; the reminders screen runs it through [repository] (RemoveReminderCoroutine). */
class RemoveReminderUseCase @Inject constructor(
    val repository: RemindersRepositoryV2,
)
