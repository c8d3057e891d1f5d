package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A page of chats: the chats asked for or changed, and the ids the user may no longer see.
 */
data class ChatListDto(
    @SerializedName("removed") val removed: List<ChatDto>?,
    @SerializedName("chats") val chats: List<ChatDto>,
    @SerializedName("unavailable") val unavailable: List<Int>?,
)
