/*
 * Serializable pair of a required organization id and an optional chat id.
 */
package unnamed

import java.io.Serializable

data class OrganizationInviteDialogBundle(
    val orgId: Int,
    val chatId: Int?
) : Serializable
