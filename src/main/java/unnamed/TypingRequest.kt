package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The frame that tells a chat's other members this user is typing there.
 */
data class TypingRequest(
    @SerializedName("thread_id") val threadId: Int,
    @SerializedName("msg") val msg: String = "typing",
)
