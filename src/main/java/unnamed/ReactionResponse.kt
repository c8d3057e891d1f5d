package unnamed

import com.google.gson.annotations.SerializedName

/** The media server's answer to a call reaction: how long (s) before the user may send another. */
data class ReactionResponse(
    @SerializedName("timeout") val timeout: Long?,
)
