/*
 * Gson-mapped mentions payload with a required count and two lists that stay null when the JSON
 * omits them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MentionsResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("mentions") val mentions: List<MentionDto>?,
    @SerializedName("summary") val summary: List<MentionsSummaryDto>?
) {
    override fun toString(): String = "MentionsReponse(count=$count, mentions=$mentions, summary=$summary)"
}
