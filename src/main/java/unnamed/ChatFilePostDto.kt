package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A post that carries a chat file; either field may be absent (ChatFilesPage skips such posts).
 */
data class ChatFilePostDto(
    @field:SerializedName("chat_id")
    val chatId: Int? = null,
    @field:SerializedName("post_no")
    val postNo: Int? = null,
)
