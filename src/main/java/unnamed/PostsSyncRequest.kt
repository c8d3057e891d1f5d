package unnamed

import com.google.gson.annotations.SerializedName

/** The posts sync of one chat (PostApiRx.getPostsSync2): the version the app last saw. */
data class PostsSyncRequest(
    @SerializedName("version")
    val version: String,
)
