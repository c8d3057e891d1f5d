package unnamed

<<<<<<< HEAD
import com.google.gson.annotations.SerializedName

/** Text to have parsed into tokens (PostApi2.getPostPreviewRx answers a PostPreviewDto). */
data class PostPreviewRequest(
    @SerializedName("text")
    val text: String,
)
=======
/**
 * Body of PostApi2.getPostPreviewRx (`msg/post/preview`); no caller sets a field yet.
 */
class PostPreviewRequest
>>>>>>> c9ede8f
