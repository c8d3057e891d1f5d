/*
 * Gson wrapper that keeps result and data as raw JsonElement trees, both defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

data class UserStorageEnvelopeDto(
    @SerializedName("result") val result: JsonElement? = null,
    @SerializedName("data") val data: JsonElement? = null,
)
