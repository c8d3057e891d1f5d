package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Chats that match a search, best match first.
 */
data class ChatsFoundDto(
    @SerializedName("threads") val threads: List<ChatDto>,
)
