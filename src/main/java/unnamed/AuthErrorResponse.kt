package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The body of a 401: extra carries the hash of the session the server took as expired, if any.
 */
data class AuthErrorResponse(
    @SerializedName("extra") val extra: SessionHashBody?,
)
