/*
 * Gson model for a response whose data field holds a list of invites.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InvitesToContactsDto(
    @SerializedName("data")
    val data: List<InviteDto>,
)
