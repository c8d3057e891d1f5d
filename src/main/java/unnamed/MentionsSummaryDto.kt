/*
 * Maps a mentions summary's new_count and thread_id JSON fields for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MentionsSummaryDto(
    @SerializedName("new_count")
    val newCount: Int,
    @SerializedName("thread_id")
    val threadId: Int,
)
