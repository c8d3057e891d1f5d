package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The user's chat tags, with the time of the sync that gave them.
 */
data class TagsDto(
    @SerializedName("sync_time") val syncTime: String?,
    @SerializedName("tags") val tags: List<TagDto>,
)
