/*
 * Gson-mapped response to an email change, holding three nullable string fields read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChangeEmailResponseDto(
    @SerializedName("result") val result: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
)
