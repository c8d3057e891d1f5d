/*
 * Pairs an organization's id and title with status text and parsed markup tokens.
 */
package unnamed

data class UserOrgStatus(
    val orgId: Int,
    val statusId: Int? = null,
    val orgTitle: String,
    val avatarUrl: String?,
    val status: String,
    val markup: List<ParsedTextToken>
)
