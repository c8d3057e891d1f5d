/*
 * Gson record pairing an editor's user id with an edit time.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetaShareEditorDto(
    @field:SerializedName("user_id") val userId: Int,
    @field:SerializedName("time_edited") val timeEdited: Double,
)
