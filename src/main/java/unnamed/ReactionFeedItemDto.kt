package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Field names map through SerializedName; only timeCreated may be null.
 */
data class ReactionFeedItemDto(
    @SerializedName("chat_id") val chatId: Int,
    @SerializedName("post_no") val postNo: Int,
    @SerializedName("post_user_id") val postUserId: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("time_created") val timeCreated: OffsetDateTime?,
    @SerializedName("reaction") val reaction: String,
    @SerializedName("is_read") val isRead: Boolean
)
