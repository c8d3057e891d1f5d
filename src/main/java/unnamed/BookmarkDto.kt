package unnamed

import java.time.OffsetDateTime

/**
 * Bookmark for one post, identified by chat_id and post_no, with its creation time.
 */
data class BookmarkDto(
    @gs9("time_created")
    val timeCreated: OffsetDateTime,
    @gs9("chat_id")
    val chatId: Int,
    @gs9("post_no")
    val postNo: Int,
    @gs9("description")
    val description: String
)
