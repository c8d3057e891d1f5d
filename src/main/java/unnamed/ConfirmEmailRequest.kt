/*
 * Carries a confirmation code that Gson serializes under the JSON key "code".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConfirmEmailRequest(
    @field:SerializedName("code")
    val code: String
)
