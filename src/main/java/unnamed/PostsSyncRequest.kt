package unnamed

<<<<<<< HEAD
import com.google.gson.annotations.SerializedName

/** The posts sync of one chat (PostApi2.getPostsSync2): the version the app last saw. */
data class PostsSyncRequest(
    @SerializedName("version")
    val version: String,
)
=======
/**
 * Body of PostApi2.getPostsSync2 (`msg/post/{chatId}/sync`); no caller sets a field yet.
 */
class PostsSyncRequest
>>>>>>> c9ede8f
