/*
 * Gson payload of a typing event carrying thread and user ids.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TypingEventDto(
    @SerializedName("thread_id") val thread_id: Int,
    @SerializedName("user_id") val user_id: Int,
)
