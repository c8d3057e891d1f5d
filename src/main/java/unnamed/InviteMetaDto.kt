/*
 * Gson model of invite metadata; type is declared non-null, while the other fields may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InviteMetaDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("welcome_text")
    val welcomeText: String?,
    @SerializedName("invited_users")
    val invitedUsers: List<Int>?,
)
