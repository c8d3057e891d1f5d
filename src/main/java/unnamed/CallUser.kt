package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A user in a call, as the call state lists them; the call socket's user list also gives the
 * user's media, hand, network quality and app type (absent in the call state).
 */
data class CallUser(
    @SerializedName("id") val id: Int,
    @SerializedName("audio") val audio: Boolean? = null,
    @SerializedName("video") val video: Boolean? = null,
    @SerializedName("hand_is_up") val handIsUp: Boolean? = null,
    @SerializedName("network_quality") val networkQuality: String? = null,
    @SerializedName("app_type") val appType: String? = null,
)
