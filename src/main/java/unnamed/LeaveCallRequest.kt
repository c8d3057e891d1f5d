/*
 * Gson body with an access key plus optional room and user ids that default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LeaveCallRequest(
    @SerializedName("access_key")
    val accessKey: String,
    @SerializedName("room_id")
    val roomId: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null
)
