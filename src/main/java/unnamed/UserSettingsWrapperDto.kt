package unnamed

/**
 * The field: target puts gs9 on the backing field, not the constructor parameter.
 */
internal data class UserSettingsWrapperDto(
    @field:gs9("settings")
    val settings: UserSettingsDto,
)
