package unnamed

<<<<<<< HEAD
import com.google.gson.annotations.SerializedName

/** The posts of a chat changed since the version sent, and the version to send next time. */
data class PostsSyncResponse(
    @SerializedName("posts")
    val posts: List<PostDto>,
    @SerializedName("version")
    val version: String?,
)
=======
/**
 * Answer of PostApi2.getPostsSync2; no caller reads a field yet.
 */
class PostsSyncResponse
>>>>>>> c9ede8f
