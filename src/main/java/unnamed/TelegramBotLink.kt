package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of AuthService.getTelegramBotUrl: the bot's link, or a status ("two_step_verify") instead.
 */
data class TelegramBotLink(
    @SerializedName("url") val url: String?,
    @SerializedName("status") val status: String?,
)
