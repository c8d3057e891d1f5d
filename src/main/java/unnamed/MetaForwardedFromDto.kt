/*
 * Gson-mapped holder for chat_id, post_no and user_id; each stays null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetaForwardedFromDto(
    @SerializedName("chat_id")
    val chatId: Int? = null,
    @SerializedName("post_no")
    val postNo: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
)
