package unnamed

/**
 * otherBlocked has no default and must always be present; the other two fields default to null.
 */
data class RosterMetaDto(
    @gs9("custom_name") val customName: String? = null,
    @gs9("info_about_user") val infoAboutUser: String? = null,
    @gs9("other_blocked") val otherBlocked: Boolean
)
