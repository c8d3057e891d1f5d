/*
 * Gson-mapped record pairing a reaction string with an OffsetDateTime and a user_id integer.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class ReactionTimeDto (
    @SerializedName("reaction")
    val reaction: String,
    @SerializedName("time")
    val time: OffsetDateTime,
    @SerializedName("user_id")
    val userId: Int,
)
