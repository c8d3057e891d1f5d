/*
 * Holds one chat's update data (post count, last read post number, last message text and update
 * time), read from JSON with the keys its @SerializedName annotations give.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Every field but id is nullable, so JSON keys that are missing can leave those fields null.
 */
data class ChatUpdateEntity
    (
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("posts_count")
    val posts_count: Int?,
    @SerializedName("last_read_post_no")
    val last_read_post_no: Int?,
    @SerializedName("last_msg")
    val last_msg: String?,
    @SerializedName("time_updated")
    val time_updated: OffsetDateTime?
)
