package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The reactions the app offers, in order, as the server lists them and as assets/reactions.json
 * holds them.
 */
data class ReactionsResponse(
    @SerializedName("list") val list: List<ReactionDto>,
)
