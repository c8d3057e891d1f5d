/*
 * Gson-mapped description of a chat file: id and guid are required, while every other field may be
 * absent from the JSON and defaults to null.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Each field's JSON key comes from its SerializedName annotation, for example mime_type fills
 * mimeType.
 */
data class ChatFileDto(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("guid")
    val guid: String,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("size")
    val size: Long? = null,
    @field:SerializedName("mime_type")
    val mimeType: String? = null,
    @field:SerializedName("owner_id")
    val ownerId: Int? = null,
    @field:SerializedName("up_time")
    val upTime: OffsetDateTime? = null,
    @field:SerializedName("posts")
    val posts: List<ChatFilePostDto>? = null,
)
