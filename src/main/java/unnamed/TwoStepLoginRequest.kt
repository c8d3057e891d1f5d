package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AuthService.submitTwoStepLogin (`auth/totp`): the one-time code.
 */
data class TwoStepLoginRequest(
    @SerializedName("code") val code: String,
)
