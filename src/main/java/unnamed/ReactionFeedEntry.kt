/*
 * Identifies a post by chat id and number, with optional time, Chat and Post.
 */
package unnamed

import java.time.OffsetDateTime

data class ReactionFeedEntry(
    val chatId: Int,
    val postNo: Int,
    val timeCreated: OffsetDateTime?,
    val chat: Chat? = null,
    val post: Post? = null
)
