package unnamed

import com.google.gson.annotations.SerializedName

/** Text to have parsed into tokens (PostApiRx.getPostPreviewRx answers a PostPreviewDto). */
data class PostPreviewRequest(
    @SerializedName("text")
    val text: String,
)
