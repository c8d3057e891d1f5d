package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The new value of the sap session cookie after a refresh.
 */
data class SessionResponse(
    @SerializedName("session") val session: String,
)
