/*
 * Holds the body of a password login, which Gson serializes under the three field names shown.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PasswordLoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("platform") val platform: String,
)
