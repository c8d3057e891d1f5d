/*
 * Gson-mapped payload carrying a source user id and a type string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LeaveData(@SerializedName("src_user_id") val userId: Int, @SerializedName("type") val type: String)
