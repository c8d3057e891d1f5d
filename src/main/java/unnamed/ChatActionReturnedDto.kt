/*
 * Gson-mapped response that carries only the chat id, read from the JSON key chat_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatActionReturnedDto(
    @SerializedName("chat_id") val chatId: Int,
)
