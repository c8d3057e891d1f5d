/*
 * A serializable poll record in which every field except voteUid is nullable; the companion holds
 * two mode string constants.
 */
package unnamed

import java.io.Serializable

data class Poll(

    val anonymous: Boolean?,
    val chatId: Int?,
    val mode: String?,
    val options: List<PollOption>?,
    val question: String?,
    val totalAnswer: Int?,
    val totalUser: Int?,
    val userId: Int?,
    val voteUid: String

) : Serializable {

    companion object {

        const val MORE = "more"
        const val ONE = "one"
    }
}
