package unnamed

import com.google.gson.annotations.SerializedName

/**
 * First step of deleting the profile (`user/deactivate`): what to remove with it, each 0 or 1.
 */
data class DeleteProfileRequestBody(
    @SerializedName("remove_posts") val removePosts: Int,
    @SerializedName("remove_uploads") val removeUploads: Int,
    @SerializedName("remove_activity") val removeActivity: Int,
)
