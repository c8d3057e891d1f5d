package unnamed

import com.google.gson.annotations.SerializedName

/** The posts of a chat changed since the version sent, and the version to send next time. */
data class PostsSyncResponse(
    @SerializedName("posts")
    val posts: List<PostDto>,
    @SerializedName("version")
    val version: String?,
)
