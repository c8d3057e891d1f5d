/*
 * Request body naming the chat to call; Gson writes chatId as chat_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CreateCallRequest(
    @SerializedName("chat_id")
    val chatId: Int,
)
