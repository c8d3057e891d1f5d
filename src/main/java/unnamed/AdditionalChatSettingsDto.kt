/*
 * Gson-mapped wrapper holding the settings object under the "settings" JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AdditionalChatSettingsDto(
    @SerializedName("settings") val settings: SettingsField
)
