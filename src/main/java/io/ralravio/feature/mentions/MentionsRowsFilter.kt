package io.ralravio.feature.mentions

/**
 * Narrows the mentions to the users who authored a post in the read mentions or reactions rows.
 * An empty mentions map is passed through as is.
 */
class MentionsRowsFilter(private val viewModel: MentionsViewModel) {

    suspend operator fun <V, S : Map<*, *>> invoke(
        rows: MentionsViewModel.RowsInput,
        mentions: Map<Int, V>,
        mentionScopes: S
    ): Triple<MentionsViewModel.RowsInput, Map<Int, V>, S> {
        val result: Map<Int, V>
        // An empty map is returned as the same instance, without building the author set.
        if (mentions.isEmpty()) {
            result = mentions
        } else {
            // Rows with no post, or a post with no userId, add no author.
            val authorIds = buildSet {
                rows.mentions.forEach { row -> row.post?.userId?.let { add(it) } }
                rows.reactions.forEach { row -> row.post?.userId?.let { add(it) } }
            }
            // If no row has an author, every mention is dropped and the result is empty.
            result = mentions.filter { (key, _) -> key in authorIds }
        }
        val visibleMentions = result

        return Triple(rows, visibleMentions, mentionScopes)
    }
}
