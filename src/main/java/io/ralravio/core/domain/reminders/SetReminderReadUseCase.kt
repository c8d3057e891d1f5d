package io.ralravio.core.domain.reminders

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import javax.inject.Inject

/** Archives (read) or restores a reminder; the reminders screen runs it through [repository] (onReminderCheck). */
class SetReminderReadUseCase @Inject constructor(
    val repository: RemindersRepositoryV2,
)
