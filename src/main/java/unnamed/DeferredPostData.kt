/*
 * Bundles chat, text and user ids with optional quote, reply and sender fields.
 */
package unnamed

public data class DeferredPostData(
    val chatId: Int,
    val chatTitle: String,
    val quoteRange: String?,
    val replyNo: Int?,
    val senderRef: Int?,
    val text: String,
    val userId: Int,
)
