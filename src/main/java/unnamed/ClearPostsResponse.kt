package unnamed

import com.google.gson.annotations.SerializedName

/** How many posts a clear deleted. */
data class ClearPostsResponse(
    @SerializedName("count") val count: Int,
)
