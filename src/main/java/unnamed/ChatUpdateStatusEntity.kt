/*
 * Chat status read through Gson; posts_count and last_read_post_no may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data
class ChatUpdateStatusEntity (
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("posts_count") val posts_count: Int?,
    @field:SerializedName("last_read_post_no") val last_read_post_no: Int?
)
