/*
 * Gson-mapped post event: a type string and a nullable data payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PostEventDto(
    @field:SerializedName("type") val type: String,
    @field:SerializedName("data") val data: PostEventDataDto?,
)
