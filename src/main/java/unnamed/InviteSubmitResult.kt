package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of an invite submission: the key of the invite made.
 */
data class InviteSubmitResult(
    @SerializedName("key") val key: String,
)
