/*
 * Holds a link's URL and optional preview text, tied to a chat post.
 */
package unnamed

data class ChatLink(
    val url: String,
    val title: String?,
    val domain: String?,
    val description: String?,
    val imageUrl: String?,
    val chatId: Int,
    val postNo: Int,
)
