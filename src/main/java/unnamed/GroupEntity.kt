/*
 * Holds one group record with its member, admin and thread id lists; every field has a default, so
 * any subset can be given.
 */
package unnamed

import java.time.OffsetDateTime

data class GroupEntity(
    val id: Int = 0,
    val unique_name: String = "",
    val name: String? = null,
    val description: String? = null,
    val email_domain: String? = null,
    val organizaion_id: Int? = null,
    val time_created: OffsetDateTime? = null,
    val time_updated: OffsetDateTime? = null,
    val threads: List<Int>? = null,
    val users: List<Int>? = null,
    val admins: List<Int>? = null,
    val admin_flag: Boolean? = false,
)
