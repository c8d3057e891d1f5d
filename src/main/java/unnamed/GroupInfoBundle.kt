/*
 * Serializable holder for a group id, usable wherever serialization is needed.
 */
package unnamed

import java.io.Serializable

data class GroupInfoBundle(
    val id: Int
) : Serializable
