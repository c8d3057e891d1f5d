package unnamed

/**
 * The attach menu's Poll tab (PollTab): the question, its description, the options in their order
 * and the poll's kind; showErrors once creating was tried, isSending while the poll is being created.
 */
data class PollState(
    val question: String = "",
    val description: String = "",
    val options: List<PollDraftOption> = listOf(PollDraftOption(0), PollDraftOption(1)),
    val isAnonymous: Boolean = false,
    val isMultipleChoice: Boolean = false,
    val showErrors: Boolean = false,
    val isSending: Boolean = false,
) {
    /** attach_poll_error_question. */
    val isQuestionMissing: Boolean
        get() = question.isBlank()

    /** attach_poll_error_min_options: fewer than two options hold text. */
    val hasTooFewOptions: Boolean
        get() = options.count { it.text.isNotBlank() } < 2

    /** A question and at least two options, none repeated. */
    val canCreate: Boolean
        get() = !isQuestionMissing && !hasTooFewOptions && duplicateOptionIds.isEmpty()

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
