package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AuthService.drop2StepViaSmsSubmit (`POST auth/totp/drop`): the code sent by SMS.
 */
data class DropSmsSubmitRequest(
    @SerializedName("code") val code: String,
)
