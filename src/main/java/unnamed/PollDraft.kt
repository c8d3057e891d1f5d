/*
 * Holds a poll's question, description, answer options and voting settings.
 */
package unnamed

data class PollDraft(
    val question: String,
    val description: String,
    val options: List<String>,
    val isAnonymous: Boolean,
    val isMultipleChoice: Boolean,
)
