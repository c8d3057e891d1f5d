package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on the backing field, not the constructor parameter.
 */
data class UserSettingsWrapperDto(
    @field:SerializedName("settings")
    val settings: UserSettingsDto,
)
