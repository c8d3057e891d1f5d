package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Per chat, how many unread posts mention the user.
 */
data class MentionsSummaryResponse(
    @SerializedName("summary") val summary: List<MentionsSummaryDto>,
)
