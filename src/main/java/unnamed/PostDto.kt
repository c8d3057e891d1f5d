/*
 * Holds one post as read from JSON by Gson, with each property mapped to its snake_case key; chat
 * id, post number and user id must be given, and the rest have defaults.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class PostDto(
    @SerializedName("chat_id") val chatId: Int,
    @SerializedName("post_no") val postNo: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("event") val event: PostEventDto? = null,
    @SerializedName("meta") val meta: MetaDto? = null,
    @SerializedName("reply_no") val replyNo: Int? = null,
    @SerializedName("uuid") val uuid: String? = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("text_parsed") val textParsed: List<TextParsedDto>? = null,
    @SerializedName("time_created") val timeCreated: OffsetDateTime? = null,
    @SerializedName("time_edited") val timeEdited: OffsetDateTime? = null,
    @SerializedName("unique_name") val uniqueName: String? = null,
    @SerializedName("time_user_updated") val timeUserUpdated: OffsetDateTime? = null,
    @SerializedName("status") val status: String? = null
)
