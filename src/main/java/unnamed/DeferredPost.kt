/*
 * A post scheduled for a chat, with its payload, author and timestamps.
 */
package unnamed

import java.time.OffsetDateTime

data class DeferredPost(
    val id: Int,
    val chatId: Int,
    val data: DeferredPostData,
    val timeCreated: OffsetDateTime,
    val timeSending: OffsetDateTime,
    val userId: Int
)
