/*
 * Gson model for a response whose data field holds invite acceptance info.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InviteAcceptanceDto(
    @SerializedName("data")
    val data: InviteAcceptInfoDto,
)
