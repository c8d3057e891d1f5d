/*
 * Gson model that pairs a value string with a name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReactionDto(
    @SerializedName("value") val value: String,
    @SerializedName("name") val name: String
)
