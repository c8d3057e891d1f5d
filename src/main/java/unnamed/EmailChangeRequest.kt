package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AccountApi.requestEmailChange (`user/email/request`): the new address, confirmed by the
 * account's password, and by the two-step code once the server has asked for it (null, and left
 * out, before).
 */
data class EmailChangeRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("code") val code: String? = null,
)
