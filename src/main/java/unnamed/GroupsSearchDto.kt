package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of ApiService.searchGroups.
 */
data class GroupsSearchDto(
    @SerializedName("groups") val groups: List<GroupSearchItemDto>,
)
