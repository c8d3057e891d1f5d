package unnamed

/**
 * Holds exactly one non-null UserDto, with no default value.
 */
data class JoinData(@field:gs9("user") val user: UserDto)
