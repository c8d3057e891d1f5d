/*
 * Records who edited a post, their avatar, and when.
 */
package unnamed

import java.time.OffsetDateTime

data class PostEditor(
    val userId: Int,

    val name: String,
    val uniqueName: String,

    val avatarUrl: String,
    val timeEdited: OffsetDateTime
)
