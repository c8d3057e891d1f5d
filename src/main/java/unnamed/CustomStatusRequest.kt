package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AccountApi.setCustomStatus (`user/status/extra`): the status text.
 */
data class CustomStatusRequest(
    @SerializedName("status") val status: String,
)
