/*
 * One group search hit; the name and the organization may be absent.
 */
package unnamed

data class GroupSearchResult(
    val id: Int,
    val uniqueName: String,
    val name: String?,
    val organizationId: Int?,
)
