package unnamed

/**
 * A reaction floating over the redesign call screen: its emoji and the sender's name (caption),
 * pm when the user sent it, and the lane (position) it rises in. id grows with each reaction.
 */
data class CallParticipant(
    @JvmField val id: Long,
    val caption: String,
    val emoji: String,
    val pm: Boolean,
    val position: Int,
)
