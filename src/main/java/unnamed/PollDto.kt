package unnamed

/**
 * Every field except voteUid is nullable, so callers must null-check before use.
 */
data class PollDto(
    @gs9("anonymous")
    val anonymous: Boolean?,
    @gs9("chat_id")
    val chatId: Int?,
    @gs9("mode")
    val mode: String?,
    @gs9("options")
    val options: List<PollOption2>?,
    @gs9("question")
    val question: String?,
    @gs9("total_answer")
    val totalAnswer: Int?,
    @gs9("total_user")
    val totalUser: Int?,
    @gs9("user_id")
    val userId: Int?,
    @gs9("vote_uid")
    val voteUid: String
)
