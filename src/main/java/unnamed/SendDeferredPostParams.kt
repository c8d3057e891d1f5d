package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * A post to send later (PostApiRx.sendDeferredPost): the chat, the text, when to send it, the post it
 * replies to and, optionally, the paragraph of it that the post quotes.
 */
data class SendDeferredPostParams(
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("time_sending")
    val time: OffsetDateTime,
    @SerializedName("reply_no")
    val replyNo: Int?,
    @SerializedName("quote_range")
    val quoteRange: String?,
)
