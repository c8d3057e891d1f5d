package unnamed

/** The time left, in ms, before the user may send the next call reaction. */
data class ReactionCooldown(val millis: Long)
