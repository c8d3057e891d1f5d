package io.ralravio.core.domain.reminders

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import unnamed.ReminderStorage
import unnamed.RemindersSummaryEntity

/** The stored reminders summary (counts of actual, expired, queued reminders), as it changes. */
class GetRemindersFlowUseCase @Inject constructor(
    private val reminderStorage: ReminderStorage,
) {
    fun observeRemindersSummary(): Flow<List<RemindersSummaryEntity>> = reminderStorage.getRemindersSummaryFlow()
}
