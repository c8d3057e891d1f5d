package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AuthService.confirm2StepDisable (`auth/totp/disable`).
 */
data class TotpDisableRequest(
    @SerializedName("code") val code: String,
)
