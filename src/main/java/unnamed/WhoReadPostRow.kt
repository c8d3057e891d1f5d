package unnamed

/**
 * A reader of the post on the who-read list, with their presence when one is known.
 */
data class WhoReadPostRow(
    val user: WhoReadUser,
    val presence: UserPresence?,
)
