package unnamed

import java.time.OffsetDateTime

/**
 * Only id and uniqueName are non-null; every other field may be absent from the payload and is
 * then null.
 */
data class GroupDto(
    @gs9("id") val id: Int,
    @gs9("unique_name") val uniqueName: String,
    @gs9("name") val name: String?,
    @gs9("description") val description: String?,
    @gs9("email_domain") val emailDomain: String?,
    @gs9("organization_id") val organizationId: Int?,
    @gs9("time_updated") val timeUpdated: OffsetDateTime?,
    @gs9("time_created") val timeCreated: OffsetDateTime?,
    @gs9("threads") val threads: List<Int>?,
    @gs9("users") val users: List<Int>?,
    @gs9("admins") val admins: List<Int>?,
    @gs9("admin_flag") val adminFlag: Boolean?
)
