package unnamed

/**
 * Chat id, text and user id are required; quote, reply and sender fields may be absent.
 */
data class DeferredPostDataDto(
    @JsonField("chat_id")
    val chatId: Int,
    @JsonField("quote_range")
    val quoteRange: String?,
    @JsonField("reply_no")
    val replyNo: Int?,
    @JsonField("sender_ref")
    val senderRef: Int?,
    @JsonField("text")
    val text: String,
    @JsonField("user_id")
    val userId: Int
)
