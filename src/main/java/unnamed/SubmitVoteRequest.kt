package unnamed

data class SubmitVoteRequest(
    @field:gs9("variants")
    val options: List<Int>,
)
