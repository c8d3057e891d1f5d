package unnamed

/**
 * Unlike MetaDto, both fields are required and have no defaults.
 */
data class CreatePollResponseDto(
    @gs9("vote_uid")
    val voteUid: String,
    @gs9("post_no")
    val postNo: Int,
)
