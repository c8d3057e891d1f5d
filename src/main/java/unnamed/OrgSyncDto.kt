/*
 * Holds organization ids that a sync reports as new, updated or removed, read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OrgSyncDto(
    @SerializedName("new") val new: List<Int>,
    @SerializedName("updated") val updated: List<Int>,
    @SerializedName("removed") val removed: List<Int>
)
