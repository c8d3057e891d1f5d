/*
 * Maps the JSON fields id, name, join and leave through Gson, where join and leave may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GroupsAndUsersDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("join")
    val join: Long? = null,
    @SerializedName("leave")
    val leave: Long? = null,
)
