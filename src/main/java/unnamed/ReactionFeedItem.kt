package unnamed

import java.time.OffsetDateTime

/**
 * One entry of the reaction journal: who reacted with what to which post, and when.
 */
data class ReactionFeedItem(
    val chatId: Int,
    val postNo: Int,
    val postUserId: Int,
    val userId: Int,
    val timeCreated: OffsetDateTime?,
    val reaction: String,
    val isRead: Boolean,
)
