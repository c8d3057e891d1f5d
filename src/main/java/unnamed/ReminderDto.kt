package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/** One reminder of `msg/remind`: the post it reminds of, when, and whether it is due or archived (read). */
internal data class ReminderDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("post_no")
    val postNo: Int,
    @SerializedName("remind_time")
    val remindTime: OffsetDateTime?,
    @SerializedName("expired")
    val expired: Boolean?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("meta")
    val meta: ReminderMetaDto?,
    @SerializedName("is_read")
    val isRead: Boolean?,
)
