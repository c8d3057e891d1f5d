package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AccountApiRx.changeUsername (`user/name`): the new name.
 */
data class ChangeUsernameRequest(
    @SerializedName("name") val name: String,
)
