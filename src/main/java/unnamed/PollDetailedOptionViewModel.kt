/*
 * Describes a poll option with its vote percentage, voter count and voters.
 */
package unnamed

data class PollDetailedOption(
    val id: Int,
    val name: String,
    val percentage: Int,
    val countVoted: Int,
    val showHideButton: Boolean,
    val users: List<Any>
)
