package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The reminder counters of `msg/remind/summary`, and the posts with reminders as groups of post
 * numbers (RemindersSummaryMapper stores them joined).
 */
data class RemindersSummaryModel(
    @SerializedName("actual") val actual: Int?,
    @SerializedName("all") val all: Int?,
    @SerializedName("expired") val expired: Int?,
    @SerializedName("in_queue") val inQueue: Int?,
    @SerializedName("is_read") val isRead: Int?,
    @SerializedName("posts") val posts: List<List<Int>>?,
)
