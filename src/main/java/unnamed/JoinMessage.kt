/*
 * Gson-mapped envelope pairing a JoinData payload with its type string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class JoinMessage(
    @SerializedName("data")
    val data: JoinData,
    @SerializedName("type")
    val type: String
)
