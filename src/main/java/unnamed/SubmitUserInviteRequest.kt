package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * An invite for a known user (ApiService.submitUserInvite*): as SubmitInviteToContactsRequest,
 * with the user's id.
 */
data class SubmitUserInviteRequest(
    @SerializedName("name") val name: String,
    @SerializedName("welcome_text") val welcomeText: String?,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("active_to") val activeTo: OffsetDateTime,
    @SerializedName("quantity") val quantity: Int?,
)
