/*
 * Gson-mapped record with an optional numeric id and title, both null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EventOrgDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
)
