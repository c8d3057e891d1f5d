package unnamed

/**
 * A poll option row while the user has not voted: a check box; countAnswer is the option's share
 * in percent, mode is true when several options may be chosen.
 */
data class NotVotedPollOptionItem(
    val id: Int,
    val voteId: String,
    val text: String,
    val countAnswer: Int,
    val userChecked: Boolean,
    val mode: Boolean,
    val borderVisibility: Boolean,
)
