/*
 * Gson model of a session message: a raw JSON data payload, its type, and optional destination and
 * source user ids.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class SessionDataWrapper(
    @SerializedName("data") val data: JsonObject,
    @SerializedName("type") val type: String,
    @SerializedName("dst_user_id") val destinationUserID: Int?,
    @SerializedName("src_user_id") val sourceUserId: Int?,
)
