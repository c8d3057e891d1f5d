package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of VoteApi.createPoll: a poll posted in a chat; voteType is "one" or "more".
 */
data class CreatePollRequest(
    @SerializedName("anonymous") val anonymous: Boolean,
    @SerializedName("chat_id") val chatId: Int,
    @SerializedName("vote_type") val voteType: String,
    @SerializedName("options") val options: List<String>,
    @SerializedName("text") val text: String,
)
