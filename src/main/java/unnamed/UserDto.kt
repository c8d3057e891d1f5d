/*
 * Gson model of a user as the server sends it: id, email, names, login method and two-step flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys use snake case, so loginMethod reads login_method and uniqueName reads
 * unique_name.
 */
data class UserDto(
    @SerializedName("email") val email: String,
    @SerializedName("id") val id: Int,
    @SerializedName("login_method") val loginMethod: String,
    @SerializedName("name") val name: String,
    @SerializedName("two_step_enabled") val twoStepEnabled: Boolean,
    @SerializedName("unique_name") val uniqueName: String
)
