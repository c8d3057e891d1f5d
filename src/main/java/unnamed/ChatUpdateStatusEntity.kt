package unnamed

data
/**
 * Both counts may be null; only id defaults, to zero.
 */
class ChatUpdateStatusEntity (
    @field:JsonField("id") val id: Int = 0,
    @field:JsonField("posts_count") val posts_count: Int?,
    @field:JsonField("last_read_post_no") val last_read_post_no: Int?
)
