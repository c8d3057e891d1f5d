package unnamed

import io.ralravio.feature.reminders.ReminderRowState
import io.ralravio.feature.reminders.RemindersStatus

/**
 * The reminders screen: the chosen tab, the rows of the loaded reminders (the progress row last
 * while a further page loads), the signed-in user, and whether the list loads, shows or failed.
 */
data class RemindersState(
    @JvmField val filter: ReminderFilter = ReminderFilter.All,
    @JvmField val rows: List<ReminderRowState> = emptyList(),
    @JvmField val currentUserId: Int = 0,
    @JvmField val status: RemindersStatus = RemindersStatus.Loading,
    @JvmField val isLoadingMore: Boolean = false,
)
