package io.ralravio.feature.reminders

/** Whether the reminders list is (re)loading its first page, shows what it loaded, or failed with nothing loaded. */
sealed interface RemindersStatus {
    data object Loading : RemindersStatus

    data object Content : RemindersStatus

    data object Error : RemindersStatus
}
