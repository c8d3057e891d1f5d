/*
 * Describes a user who reacted, with optional names and reaction time.
 */
package unnamed

import java.time.OffsetDateTime

data class ReactedUser(
    val id: Int,
    val name: String?,
    val uniqueName: String?,
    val avatarUrl: RalravioUrl,
    val reactedAt: OffsetDateTime?
)
