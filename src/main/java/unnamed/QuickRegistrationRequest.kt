package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Registration by name and email; the captcha fields are null when no captcha was solved.
 */
data class QuickRegistrationRequest(
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("captcha_token") val captchaToken: String?,
    @SerializedName("captcha_provider") val captchaProvider: String?,
)
