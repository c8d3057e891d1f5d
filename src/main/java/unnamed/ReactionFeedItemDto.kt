package unnamed

import java.time.OffsetDateTime

/**
 * Field names map through gs9; only timeCreated may be null.
 */
data class ReactionFeedItemDto(
    @gs9("chat_id") val chatId: Int,
    @gs9("post_no") val postNo: Int,
    @gs9("post_user_id") val postUserId: Int,
    @gs9("user_id") val userId: Int,
    @gs9("time_created") val timeCreated: OffsetDateTime?,
    @gs9("reaction") val reaction: String,
    @gs9("is_read") val isRead: Boolean
)
