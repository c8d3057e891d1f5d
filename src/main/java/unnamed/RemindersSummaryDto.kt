/*
 * Gson reads the reminders summary from a JSON key named summary.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RemindersSummaryDto(
    @SerializedName("summary")
    val summary: RemindersSummaryModel
)
