package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A branch of a channel for one user, under the given title.
 */
data class CreateBranchRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("title") val title: String,
)
