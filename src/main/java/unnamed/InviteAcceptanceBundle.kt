/*
 * Serializable holder for an optional invite key, which defaults to null.
 */
package unnamed

import java.io.Serializable

data class InviteAcceptanceBundle(
    val inviteKey: String? = null,
) : Serializable
