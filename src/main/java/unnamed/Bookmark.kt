/*
 * Bookmark record whose chat counts as deleted when either its chat or its post object is null.
 */
package unnamed

import java.time.OffsetDateTime

data class Bookmark(
    val timeCreated: OffsetDateTime,
    val chatId: Int,
    val chat: Chat?,
    val postId: Int,
    val post: Post?,
    val description: String,
) {
    val isChatDeleted
        get() = chat == null || post == null
}
