package unnamed

import com.google.gson.annotations.SerializedName

/**
 * data lists the chats the app holds as "id-lastRead" or "id-lastRead-postsCount" joined by "/";
 * version is the latest chat edit time it has seen.
 */
data class SyncChatsRequest(
    @SerializedName("data") val data: String,
    @SerializedName("version") val version: String,
)
