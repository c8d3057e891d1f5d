package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of ReminderApi.getReminders (`msg/remind`): a page of the user's reminders.
 */
internal data class RemindersResponse(
    @SerializedName("reminders")
    val reminders: List<ReminderDto>,
)
