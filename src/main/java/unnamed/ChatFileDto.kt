package unnamed

import java.time.OffsetDateTime

/**
 * Only id and guid are non-null; every other field defaults to null and may be absent.
 */
internal data class ChatFileDto(
    @field:gs9("id")
    val id: Int,
    @field:gs9("guid")
    val guid: String,
    @field:gs9("name")
    val name: String? = null,
    @field:gs9("size")
    val size: Long? = null,
    @field:gs9("mime_type")
    val mimeType: String? = null,
    @field:gs9("owner_id")
    val ownerId: Int? = null,
    @field:gs9("up_time")
    val upTime: OffsetDateTime? = null,
    @field:gs9("posts")
    val posts: List<ChatFilePostDto>? = null,
)
