/*
 * Holds roster metadata that Gson maps from snake_case JSON keys: two nullable strings and one
 * Boolean flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RosterMetaDto(
    @SerializedName("custom_name") val customName: String? = null,
    @SerializedName("info_about_user") val infoAboutUser: String? = null,
    @SerializedName("other_blocked") val otherBlocked: Boolean
)
