package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Second step of deleting the profile (`user/deactivate`): the code sent to confirm it.
 */
data class ConfirmationCodeRequest(
    @SerializedName("code") val code: String,
)
