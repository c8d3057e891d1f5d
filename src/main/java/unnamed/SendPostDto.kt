/*
 * Gson model naming a post by its chat_id, post_no and uuid keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SendPostDto(
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("post_no")
    val postNo: Int,
    @SerializedName("uuid")
    val uuid: String,
)
