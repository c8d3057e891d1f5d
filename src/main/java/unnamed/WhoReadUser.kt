/*
 * Data for a user who read something; readAt may be null.
 */
package unnamed

import java.time.OffsetDateTime

data class WhoReadUser(
    val id: Int,
    val name: String,
    val uniqueName: String,
    val readAt: OffsetDateTime?,
    val avatarUrl: RalravioUrl,
)
