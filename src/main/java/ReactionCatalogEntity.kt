/**
 * One catalog reaction with its code, name and position; last-used time and usage count default to
 * zero.
 */
data class ReactionCatalogEntity(
    val code: String,
    val name: String,
    val position: Int,
    val lastUsedTime: Long = 0,
    val usageCount: Int = 0
)
