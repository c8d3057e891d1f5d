/*
 * Gson maps the JSON "groups" array onto a list of GroupDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GroupsDto(
    @SerializedName("groups") val groups: List<GroupDto>,
)
