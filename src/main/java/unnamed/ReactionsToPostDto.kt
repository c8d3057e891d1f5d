package unnamed

/**
 * All four fields are non-nullable, so each needs a value when built.
 */
data class ReactionsToPostDto(
    @gs9("count_reaction")
    val countReaction: Map<String, Int>,
    @gs9("my_reaction")
    val myReaction: String,
    @gs9("time_reaction")
    val timeReaction: List<ReactionTimeDto>,
    @gs9("total")
    val total: Int
)
