/*
 * Describes one post being sent to a chat: its ids and text, parsed text, optional JSON event and
 * meta, timestamps and a uuid, each with a default.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.JsonElement

data class PostSendingEntity(
    val chat_id: Int = 0,
    val post_no: Int = Int.MAX_VALUE,
    val event: JsonElement? = null,
    val meta: JsonElement? = null,
    val reply_no: Int? = 0,
    val uuid: String = "",
    val text: String = "",
    val text_parsed: JsonElement? = null,
    val time_created: OffsetDateTime? = null,
    val time_edited: OffsetDateTime? = null,
    val unique_name: String? = null,
    val user_id: Int = 0
)
