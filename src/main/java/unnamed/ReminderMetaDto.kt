/*
 * Gson model for reminder metadata. Every field is nullable, so a key missing from the JSON leaves
 * that field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class ReminderMetaDto(
    @SerializedName("title")
        val title: String?,
    @SerializedName("author_id")
        val authorId: Int?,
    @SerializedName("fromuniquename")
        val fromUniqueName: String?,
    @SerializedName("text")
        val text: String?,
)
