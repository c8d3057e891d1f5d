package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Body of PostApi2.sendDeferredPost (`msg/deferred`): a post to send to the chat at timeSending.
 */
data class SendDeferredPostParams(
    @SerializedName("chat_id") val chatId: Int,
    @SerializedName("text") val text: String,
    @SerializedName("time_sending") val timeSending: OffsetDateTime,
    @SerializedName("reply_no") val replyNo: Int?,
    @SerializedName("expires") val expires: String?,
)
