/*
 * Gson-mapped response: a status and a possibly null list of auth entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SocialAuthResponseDto(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: List<SocialAuthDto>?
)
