package unnamed

import java.time.OffsetDateTime

/**
 * Only chatId, postNo and userId have no default. text and uuid default to an empty string, while
 * every other optional field defaults to null.
 */
data class PostDto(
    @gs9("chat_id") val chatId: Int,
    @gs9("post_no") val postNo: Int,
    @gs9("user_id") val userId: Int,
    @gs9("event") val event: PostEventDto? = null,
    @gs9("meta") val meta: MetaDto? = null,
    @gs9("reply_no") val replyNo: Int? = null,
    @gs9("uuid") val uuid: String? = "",
    @gs9("text") val text: String = "",
    @gs9("text_parsed") val textParsed: List<TextParsedDto>? = null,
    @gs9("time_created") val timeCreated: OffsetDateTime? = null,
    @gs9("time_edited") val timeEdited: OffsetDateTime? = null,
    @gs9("unique_name") val uniqueName: String? = null,
    @gs9("time_user_updated") val timeUserUpdated: OffsetDateTime? = null,
    @gs9("status") val status: String? = null
)
