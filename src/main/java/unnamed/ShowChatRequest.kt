/*
 * Request body whose chatId Gson writes under the JSON key chat_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ShowChatRequest(
    @field:SerializedName("chat_id")
    val chatId: Int,
)
