/*
 * Holds one record with membership id lists for reading from or writing to JSON. Each
 * @SerializedName ties a snake_case key, such as "two_step_required", to its camelCase property.
 * The record is immutable, so changed values go through copy().
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Only groups, timeCreated and timeUpdated have defaults, and those apply when the constructor is
 * called from Kotlin, so every other argument must be passed. descriptionParsed stays an untyped
 * List<Any>, which leaves the shape of its elements to callers.
 */
data class OrgDto(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("cover_path")
    val coverPath: String?,
    @field:SerializedName("guest_thread_id")
    val guestThreadId: Int?,
    @field:SerializedName("inviter_id")
    val inviterId: Int?,
    @field:SerializedName("is_active")
    val isActive: Boolean,
    @field:SerializedName("state")
    val state: String?,
    @field:SerializedName("time_created")
    val timeCreated: OffsetDateTime? = null,
    @field:SerializedName("time_updated")
    val timeUpdated: OffsetDateTime? = null,
    @field:SerializedName("description_parsed")
    val descriptionParsed: List<Any>?,
    @field:SerializedName("email_domain")
    val emailDomain: String?,
    @field:SerializedName("default_thread_id")
    val defaultThreadId: Int?,
    @field:SerializedName("slug")
    val slug: String?,
    @field:SerializedName("admins")
    val admins: List<Int>,
    @field:SerializedName("users")
    val users: List<Int>,
    @field:SerializedName("guests")
    val guests: List<Int>,
    @field:SerializedName("groups")
    val groups: List<Int> = emptyList(),
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("two_step_required")
    val twoStepRequired: Boolean
)
