/*
 * Gson model of an invite-acceptance payload, where @SerializedName maps each snake_case JSON key
 * to a field. Only inviterId, inviterUniqueName, targetName and targetType are declared non-null;
 * the other fields are nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InviteAcceptInfoDto(
    @SerializedName("chat_id")
    val chatId: Int?,
    @SerializedName("inviter_id")
    val inviterId: Int,
    @SerializedName("inviter_name")
    val inviterName: String?,
    @SerializedName("inviter_unique_name")
    val inviterUniqueName: String,
    @SerializedName("org_id")
    val orgId: Int?,
    @SerializedName("target_name")
    val targetName: String,
    @SerializedName("target_type")
    val targetType: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("user_id")
    val userId: Int?,
)
