/*
 * Holds the results of the poll checks.
 */
package unnamed

data class PollValidation(
    val isQuestionEmpty: Boolean,
    val hasNotEnoughOptions: Boolean,
    val duplicateOptionIndices: Set<Int>,
) {
    /**
     * A single failed check makes this false, for example an empty question alone.
     */
    val isValid: Boolean
        get() = !isQuestionEmpty && !hasNotEnoughOptions && duplicateOptionIndices.isEmpty()
}
