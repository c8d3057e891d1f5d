/*
 * Gson-mapped group record in which only id and uniqueName are declared non-null.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * threads, users and admins hold plain Int ids, not nested objects.
 */
data class GroupDto(
    @SerializedName("id") val id: Int,
    @SerializedName("unique_name") val uniqueName: String,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("email_domain") val emailDomain: String?,
    @SerializedName("organization_id") val organizationId: Int?,
    @SerializedName("time_updated") val timeUpdated: OffsetDateTime?,
    @SerializedName("time_created") val timeCreated: OffsetDateTime?,
    @SerializedName("threads") val threads: List<Int>?,
    @SerializedName("users") val users: List<Int>?,
    @SerializedName("admins") val admins: List<Int>?,
    @SerializedName("admin_flag") val adminFlag: Boolean?
)
