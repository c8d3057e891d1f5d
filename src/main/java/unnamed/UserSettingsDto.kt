/*
 * Gson maps the four dotted push JSON keys to these properties when reading or writing user
 * settings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserSettingsDto(
    @SerializedName("push.enabled")
    val pushEnabled: Boolean,
    @SerializedName("push.resend")
    val pushResend: Boolean,
    @SerializedName("push.reaction")
    val pushReaction: Boolean,
    @SerializedName("push.delay")
    val pushDelay: Int,
)
