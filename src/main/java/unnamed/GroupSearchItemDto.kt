/*
 * Gson-mapped group search hit with id, unique name and nullable name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GroupSearchItemDto(
    @SerializedName("id") val id: Int,
    @SerializedName("unique_name") val uniqueName: String,
    @SerializedName("name") val name: String?
)
