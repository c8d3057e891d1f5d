/*
 * Gson-mapped reaction summary for a post: counts per reaction key, the caller's own reaction,
 * timed reaction entries and a total.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReactionsToPostDto(
    @SerializedName("count_reaction")
    val countReaction: Map<String, Int>,
    @SerializedName("my_reaction")
    val myReaction: String,
    @SerializedName("time_reaction")
    val timeReaction: List<ReactionTimeDto>,
    @SerializedName("total")
    val total: Int
)
