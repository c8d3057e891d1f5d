/*
 * Pairs a reaction string and user id with an offset timestamp.
 */
package unnamed

import java.time.OffsetDateTime

data class ReactionTime(
    val reaction: String,
    val userId: Int,
    val time: OffsetDateTime,
)
