/*
 * Gson-mapped record of a linked social sign-in, with each field bound to its snake_case JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SocialAuthDto(
    @SerializedName("uid") val uid: String,
    @SerializedName("id") val id: Int,
    @SerializedName("provider") val provider: String,
    @SerializedName("time_created") val timeCreated: String,
    @SerializedName("time_updated") val timeUpdated: String
)
