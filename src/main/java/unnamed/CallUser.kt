package unnamed

import com.google.gson.annotations.SerializedName

/** A user in a call, as the call state lists them. */
data class CallUser(
    @SerializedName("id") val id: Int,
)
