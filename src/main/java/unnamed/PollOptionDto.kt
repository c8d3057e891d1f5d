package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One option of a poll as the API sends it (PollDto.options); MetaMapper turns it into PollOption.
 */
data class PollOptionDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("vote_users")
    val voteUsers: List<Int>,
)
