package unnamed

import com.google.gson.JsonObject

/** One call-session command as it goes to the media server: its path and JSON body. */
data class XCallRequest(
    val path: String,
    val body: JsonObject,
)
