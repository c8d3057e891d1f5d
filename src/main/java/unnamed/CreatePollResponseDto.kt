/*
 * Holds a Gson-deserialized response with the vote uid and post number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CreatePollResponseDto(
    @SerializedName("vote_uid")
    val voteUid: String,
    @SerializedName("post_no")
    val postNo: Int,
)
