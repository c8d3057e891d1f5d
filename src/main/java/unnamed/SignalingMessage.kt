/*
 * Gson-mapped message with a retry count, which defaults to 1 in Kotlin constructor calls.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class SignalingMessage(
    @SerializedName("message") public val message: String,
    @SerializedName("retryCount") public val retryCount: Int = 1,
)
