/*
 * One reaction on a post, with the users who reacted, made Serializable.
 */
package unnamed

import java.io.Serializable

data class ReactionItem(
    val reaction: String,
    val usersReacted: List<Int>,
    val isReactionFromCurUser: Boolean,
    val reactionIsForPostNo: Int,
) : Serializable
