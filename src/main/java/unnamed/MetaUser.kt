package unnamed

/**
 * The user a post's meta names (Meta.user), as MetaUserDto gives it; any part may be absent.
 */
data class MetaUser(
    val id: Int? = null,
    val name: String? = null,
    val uniqName: String? = null,
)
