/*
 * Gson-mapped post payload in which chat id, text and user id are declared non-null, while quote
 * range, reply number and sender reference may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeferredPostDataDto(
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("quote_range")
    val quoteRange: String?,
    @SerializedName("reply_no")
    val replyNo: Int?,
    @SerializedName("sender_ref")
    val senderRef: Int?,
    @SerializedName("text")
    val text: String,
    @SerializedName("user_id")
    val userId: Int
)
