/*
 * Holds an organization record with snake_case fields. Every property has a default, so an
 * instance can be built from partial data.
 */
package unnamed

import java.time.OffsetDateTime

data class OrgEntity (
        val id: Int = 0,
        val cover_path: String? = null,
        val guest_thread_id: Int? = null,
        val inviter_id: Int? = null,
        val is_active: Boolean = false,
        val state: String? = null,
        val time_created: OffsetDateTime? = null,
        val time_updated: OffsetDateTime? = null,
        val email_domain: String? = null,
        val default_thread_id: Int? = null,
        val slug: String? = null,
        val admins: List<Int> = listOf<Int>(),
        val users: List<Int> = listOf<Int>(),
        val guests: List<Int> = listOf<Int>(),
        val groups: List<Int> = listOf<Int>(),
        val title: String = "",
        val description: String = "",
        val two_step_required: Boolean = false)
