package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of MessageReactionApi.reactToPost: the reaction (an emoji) to set or take back.
 */
data class ReactToPostBody(
    @SerializedName("reaction") val reaction: String,
)
