/*
 * Gson-mapped pair of thread and chat ids, read from the thread_id and chat_id fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TypingThreadDto(
    @field:SerializedName("thread_id") val thread_id: Int,
    @field:SerializedName("chat_id") val chat_id: Int,
)
