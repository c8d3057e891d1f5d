package unnamed

/**
 * Both lists are nullable; callers must handle either being absent.
 */
data class MentionsResponse(
    @gs9("count") val count: Int,
    @gs9("mentions") val mentions: List<MentionDto>?,
    @gs9("summary") val summary: List<MentionsSummaryItem>?
) {
    override fun toString(): String = "MentionsReponse(count=$count, mentions=$mentions, summary=$summary)"
}
