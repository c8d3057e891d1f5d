package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * One call going on in a chat, as the call state lists it (keyed by chat id): its session, who
 * started it and when, whether it rings, and the users in it.
 */
data class CallStateEntity(
    @SerializedName("room_id") val roomId: String?,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("silent") val silent: Boolean,
    @SerializedName("starter_id") val starterId: Int,
    @SerializedName("time_started") val timeStarted: OffsetDateTime?,
    @SerializedName("users") val users: List<CallUser>,
)
