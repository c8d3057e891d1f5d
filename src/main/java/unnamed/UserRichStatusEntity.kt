package unnamed

/**
 * cache defaults to null, so an entity can be built from userId alone.
 */
data class UserRichStatusEntity(
    val userId: Int,
    val cache: qf5? = null,
)
