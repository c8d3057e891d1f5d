/*
 * Models call-room events as a closed set of cases: two payload-free states, plus data cases for
 * the initial user list, a join, a leave and an unrecognized message. Gson maps the JSON keys onto
 * the annotated fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

sealed class CallEvent {

    object Idle : CallEvent()

    object RoomClosed : CallEvent()

    data class Initial(
        @SerializedName("users")
        val users: List<CallUser>
    ) : CallEvent()

    data class Join(
        @SerializedName("user")
        val user: Int,
        @SerializedName("audio")
        val audio: Boolean,
        @SerializedName("video")
        val video: Boolean,
        @SerializedName("hand_is_up")
        val handIsUp: Boolean,
        @SerializedName("network_quality")
        val networkQuality: String?,
        @SerializedName("app_type")
        val appType: String? = null
    ) : CallEvent()

    data class Leave(
        val userId: Int
    ) : CallEvent()

    data class Unknown(
        val message: String
    ) : CallEvent()
}
