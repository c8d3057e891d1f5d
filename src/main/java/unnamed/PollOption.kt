/*
 * One poll answer: id, text, vote count and voter ids, Java-serializable.
 */
package unnamed

import java.io.Serializable

data class PollOption(
    val id: Int,
    val text: String,
    val count: Int,
    val voteUsers: List<Int>,
) : Serializable
