/*
 * Gson-mapped wrapper that holds the list read from the JSON "users" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RalravioUsersDto(
    @SerializedName("users") val users: List<RalravioUserDto>
)
