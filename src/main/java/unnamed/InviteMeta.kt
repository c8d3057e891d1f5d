/*
 * Serializable invite data; name, welcome text and invited user ids may be null.
 */
package unnamed

import java.io.Serializable

data class InviteMeta(
    val name: String?,
    val type: String,
    val welcomeText: String?,
    val invitedUsers: List<Int>?
) : Serializable
