/*
 * Gson maps the "reaction_journal" field to journal, which stays null when the field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReactionFeedResponseDto(
    @SerializedName("reaction_journal")
    val journal: List<ReactionFeedItemDto>?,
)
