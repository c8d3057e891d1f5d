/*
 * Describes a chat file and the posts it belongs to.
 */
package unnamed

import java.time.OffsetDateTime

data class ChatFile(
    val id: Int,
    val guid: String,
    val name: String,
    val size: Long,
    val mimeType: String?,
    val ownerId: Int?,
    val upTime: OffsetDateTime?,
    val posts: List<ChatFilePost>
) {
    /**
     * Throws NoSuchElementException if posts is empty.
     */
    val firstPost: ChatFilePost get() = posts.first()
}
