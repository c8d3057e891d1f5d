package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/** The chat and the creation-time range (both ends included) whose posts are deleted. */
data class ClearPostsRequest(
    @SerializedName("chat_id") val chatId: Int,
    @SerializedName("from") val from: OffsetDateTime,
    @SerializedName("to") val to: OffsetDateTime,
)
