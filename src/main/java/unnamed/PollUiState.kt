package unnamed

/**
 * The attach menu's Poll tab: the question, its description, the options in their order and the
 * poll's kind; isSending while the poll is being created.
 */
data class PollUiState(
    val question: String = "",
    val description: String = "",
    val options: List<PollDraftOption> = listOf(PollDraftOption(0), PollDraftOption(1)),
    val isAnonymous: Boolean = false,
    val isMultipleChoice: Boolean = false,
    val isSending: Boolean = false,
) {
    /** A question and at least two options, none repeated (attach_poll_error_question, _min_options, _duplicate). */
    val canCreate: Boolean
        get() = question.isNotBlank() && options.map { it.text }.filter { it.isNotBlank() }.map { it.trim() }.let { it.size >= 2 && it.distinct().size == it.size }

    /** The options whose text an option above already holds: each shows attach_poll_error_duplicate. */
    val duplicateOptionIds: Set<Long>
        get() = options.filter { it.text.isNotBlank() }.groupBy { it.text.trim() }.values.flatMap { it.drop(1) }.map { it.id }.toSet()
}

/** One option as it is typed; the id keeps a row with its option when the options are reordered by dragging. */
data class PollDraftOption(val id: Long, val text: String = "")

/** The Poll tab's one-off effects: Close once the poll is created. */
sealed interface PollEffect {
    object Close : PollEffect
}
