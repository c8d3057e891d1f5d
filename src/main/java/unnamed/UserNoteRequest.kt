package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the user note (`PUT user/roster/{id}/note`): the name shown for the user, and the note.
 */
data class UserNoteRequest(
    @SerializedName("custom_name") val customName: String,
    @SerializedName("note") val note: String,
)
