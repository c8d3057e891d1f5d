package unnamed

import java.time.OffsetDateTime

/**
 * timeCreated, timeUpdated and groups have defaults and can be left out when constructing. Every
 * other field must be passed, and admins, users, guests, title and description can never be null.
 */
data class OrgDto(
    @field:gs9("id")
    val id: Int,
    @field:gs9("cover_path")
    val coverPath: String?,
    @field:gs9("guest_thread_id")
    val guestThreadId: Int?,
    @field:gs9("inviter_id")
    val inviterId: Int?,
    @field:gs9("is_active")
    val isActive: Boolean,
    @field:gs9("state")
    val state: String?,
    @field:gs9("time_created")
    val timeCreated: OffsetDateTime? = null,
    @field:gs9("time_updated")
    val timeUpdated: OffsetDateTime? = null,
    @field:gs9("description_parsed")
    val descriptionParsed: List<Any>?,
    @field:gs9("email_domain")
    val emailDomain: String?,
    @field:gs9("default_thread_id")
    val defaultThreadId: Int?,
    @field:gs9("slug")
    val slug: String?,
    @field:gs9("admins")
    val admins: List<Int>,
    @field:gs9("users")
    val users: List<Int>,
    @field:gs9("guests")
    val guests: List<Int>,
    @field:gs9("groups")
    val groups: List<Int> = emptyList(),
    @field:gs9("title")
    val title: String,
    @field:gs9("description")
    val description: String,
    @field:gs9("two_step_required")
    val twoStepRequired: Boolean
)
