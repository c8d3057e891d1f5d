/*
 * Gson-mapped poll payload: a question, its option list, vote totals and the owning chat and user
 * ids, each bound to a snake_case JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except voteUid.
 */
data class PollDto(
    @SerializedName("anonymous")
    val anonymous: Boolean?,
    @SerializedName("chat_id")
    val chatId: Int?,
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("options")
    val options: List<PollOptionDto>?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("total_answer")
    val totalAnswer: Int?,
    @SerializedName("total_user")
    val totalUser: Int?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("vote_uid")
    val voteUid: String
)
