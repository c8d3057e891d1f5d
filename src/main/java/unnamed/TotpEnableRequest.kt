package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AuthService.confirm2StepEnable (`POST auth/totp/enable`): the code that confirms the setup.
 */
data class TotpEnableRequest(
    @SerializedName("code") val code: String,
)
