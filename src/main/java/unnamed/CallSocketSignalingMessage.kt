package unnamed

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * Outer framing for one live-call signalling packet sent over the call socket.
 */
data class CallSocketSignalingMessage(
    @SerializedName("type")
    val type: String,
    @SerializedName("message")
    val message: JsonObject?,
    @SerializedName("client_id")
    val clientId: String?,
    @SerializedName("confirm_id")
    val confirmId: String?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("http_session_auth_key")
    val httpSessionAuthKey: String?,
    @SerializedName("call_uid")
    val callUid: String?,
)
