/*
 * Gson-mapped user record whose property names come from the JSON keys in each SerializedName
 * annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Gson has no built-in adapter for OffsetDateTime, so parsing timeCreated and timeUpdated depends
 * on one being registered on the Gson instance that reads this.
 */
data class RalravioUserDto(
    @SerializedName("id") val id: Int,
    @SerializedName("active") val active: Boolean,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("info") val info: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_trans") val nameTrans: String?,
    @SerializedName("organizations") val organizations: List<Int>?,
    @SerializedName("time_created") val timeCreated: OffsetDateTime?,
    @SerializedName("time_updated") val timeUpdated: OffsetDateTime?,
    @SerializedName("unique_name") val uniqueName: String?,
    @SerializedName("is_bot") val isBot: Boolean = false
)
