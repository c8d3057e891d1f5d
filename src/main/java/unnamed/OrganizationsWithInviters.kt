package unnamed

/**
 * The user's organizations with the users who invited them to those they are new in
 * (MappedOrganizationsFlow loads each inviter once).
 */
data class OrganizationsWithInviters(
    val organizations: List<EditServerInfo>,
    val inviters: List<UserInfo2>,
)
