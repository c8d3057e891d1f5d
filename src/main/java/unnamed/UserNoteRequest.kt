package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the user note (`PUT user/roster/{id}/note`): the name shown for the user, and the note, under the name the roster answers it (RosterMetaDto).
 */
data class UserNoteRequest(
    @SerializedName("custom_name") val customName: String,
    @SerializedName("info_about_user") val note: String,
)
