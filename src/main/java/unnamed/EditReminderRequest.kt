/*
 * Gson maps these fields to the id, is_read and nullable remind_time JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class EditReminderRequest(
    @SerializedName("id")
    val id: Number,
    @SerializedName("is_read")
    val isRead: Boolean,
    @SerializedName("remind_time")
    val remindTime: OffsetDateTime?,
)
