/*
 * Wraps one Invite in a data class marked java.io.Serializable.
 */
package unnamed

import java.io.Serializable

data class InviteBundle (val invite: Invite) : Serializable
