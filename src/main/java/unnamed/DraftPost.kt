/*
 * Unsent post text for a chat, with an optional reply number, an edit flag and a timestamp.
 */
package unnamed

import java.time.Instant

data class DraftPost(
    val chatId: Int,
    val replyNo: Int?,
    val isEdit: Boolean,
    val text: String,
    val updatedAt: Instant? = null,
)
