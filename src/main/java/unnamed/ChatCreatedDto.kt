/*
 * Gson model holding the id of a created chat, read from the chat_id field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatCreatedDto(
    @SerializedName("chat_id") val chatId: Int,
)
