/*
 * Gson model holding the api, file, websocket and app strings, read from JSON keys of the same
 * names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EndpointDto(
    @SerializedName("api")
    val api: String,
    @SerializedName("file")
    val file: String,
    @SerializedName("websocket")
    val websocket: String,
    @SerializedName("app")
    val app: String
)
