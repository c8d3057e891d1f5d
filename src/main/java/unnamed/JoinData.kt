/*
 * Wraps the JSON object's "user" key as a UserDto for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class JoinData(@field:SerializedName("user") val user: UserDto)
