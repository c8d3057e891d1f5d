/*
 * Holds a poll title and its detailed options.
 */
package unnamed

data class PollDetails(
    val pollTitle: String,
    val options: List<PollDetailedOption>,
) {
    /**
     * The printed name is PollDetailedViewModel, not PollDetails.
     */
    override fun toString(): String =
        "PollDetailedViewModel(pollTitle=" + pollTitle + ", options=" + options + ")"
}
