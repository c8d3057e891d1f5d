/*
 * Holds one post's fields, keeping event, meta and parsed text as raw Gson JSON trees and its
 * times as OffsetDateTime.
 */
package unnamed

import com.google.gson.JsonElement
import java.time.OffsetDateTime

/**
 * Only post_no and ver have no default, so every construction must supply them; the other fields
 * default to zero, an empty string or null.
 */
data class PostEntity (
    val chat_id: Int = 0,
    val post_no: Int,
    val event: JsonElement? = null,
    val meta: JsonElement? = null,
    val reply_no: Int? = 0,
    val uuid: String = "",
    val text: String = "",
    val text_parsed: JsonElement? = null,

    val time_created: OffsetDateTime? = null,
    val time_edited: OffsetDateTime? = null,

    val unique_name: String? = null,
    val user_id: Int = 0,
    val ver: Int,
    val status: String? = null,
)
