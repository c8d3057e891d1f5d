package unnamed

/**
 * Answer of ReminderApi.getReminders (`msg/remind`); no caller reads a field yet.
 */
class RemindersResponse
