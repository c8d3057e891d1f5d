package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AccountApi.requestEmailChange (`user/email/request`): the new address, confirmed by the
 * account's password.
 */
data class EmailChangeRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
)
