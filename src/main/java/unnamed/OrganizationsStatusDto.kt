/*
 * Gson-mapped record of one organization status: its id, owning org id, status text and creation
 * time.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class OrganizationsStatusDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("org_id")
    val orgId: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("time_created")
    val timeCreated: OffsetDateTime,
)
