/*
 * Pairs a user id with the reaction string that user sent.
 */
package unnamed

data class CallReaction(
    val userId: Int,
    val reaction: String
)
